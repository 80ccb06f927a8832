/*
 * Success step of the authorization check, which stores the returned flag in checkAuthLiveData for
 * observers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorCvViewModelCheckAuthClosure1x2(
    private val viewModel: AnchorCvViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(b: Boolean) {
        viewModel.checkAuthLiveData.value = b
    }
}
