/*
 * Success step of the checkCvIsFull call, which writes the returned flag into
 * checkCvIsFullLiveData.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorCvViewModelCheckCvIsFullClosure1x2(
    private val viewModel: AnchorCvViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        viewModel.checkCvIsFullLiveData.value = flag
    }
}
