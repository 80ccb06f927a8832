/*
 * Suspend callback that publishes a received platform bean to the view model.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorPlatformManagerViewModelGetAnchorPlatformClosure1x2(
    private val viewModel: AnchorPlatformManagerViewModel
) : suspend (AnchorPlatformManagerBean) -> Unit {
    override suspend operator fun invoke(bean: AnchorPlatformManagerBean) {
        // Setting the value directly must run on the main thread.
        viewModel.anchorPlatformLiveData.value = bean
    }
}
