/*
 * Sets the bean's gender code and publishes the same integer to updateSex observers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean

internal class AnchorCvViewModelUpdateSexClosure4(
    private val gender: Int,
    private val viewModel: AnchorCvViewModel
) : (AnchorCvDetailsBean) -> Unit {

    override fun invoke(details: AnchorCvDetailsBean) {

        details.gender = gender
        // Published value matches the bean's, unconverted.
        viewModel.updateSex.value = gender
    }
}
