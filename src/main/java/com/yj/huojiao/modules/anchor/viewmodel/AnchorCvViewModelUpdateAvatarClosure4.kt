/*
 * Applies a new avatar to a details bean, then publishes the same string to observers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean

internal class AnchorCvViewModelUpdateAvatarClosure4(
    private val avatar: String,
    private val viewModel: AnchorCvViewModel
) : (AnchorCvDetailsBean) -> Unit {

    override fun invoke(details: AnchorCvDetailsBean) {

        details.avatar = avatar
        // Assigning value is the main-thread LiveData setter.
        viewModel.updateAvatar.value = avatar
    }
}
