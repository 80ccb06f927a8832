/*
 * Sets the view model's highlight-steps flag from a fetched bit; only an explicit false shows the
 * steps, while true or null hides them.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class FindAnchorViewModelFetchUserBitClosure1x2(private val viewModel: FindAnchorViewModel) : suspend (Boolean?) -> Unit {
    override suspend operator fun invoke(bit: Boolean?) {
        viewModel.showHighlightSteps.value = bit == false
    }

}
