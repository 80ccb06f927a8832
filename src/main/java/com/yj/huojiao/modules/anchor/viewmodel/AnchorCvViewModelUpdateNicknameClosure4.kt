/*
 * Writes a new nickname into the details bean's anchorName field, then pushes it to updateNickname
 * observers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean

internal class AnchorCvViewModelUpdateNicknameClosure4(
    private val nickname: String,
    private val viewModel: AnchorCvViewModel
) : (AnchorCvDetailsBean) -> Unit {

    override fun invoke(details: AnchorCvDetailsBean) {

        details.anchorName = nickname
        viewModel.updateNickname.value = nickname
    }
}
