/*
 * Success step of the detail fetch, which publishes the unwrapped bean to anchorCvDetailsLiveData;
 * setting value directly must run on the main thread.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean

internal class AnchorCvViewModelAnchorCvDetailClosure1x2(
    private val viewModel: AnchorCvViewModel,
) : suspend (AnchorCvDetailsBean) -> Unit {
    override suspend fun invoke(bean: AnchorCvDetailsBean) {
        viewModel.anchorCvDetailsLiveData.value = bean
    }
}
