/*
 * Suspend success callback that ignores the response payload and posts the captured isDelete flag
 * to updateAnchorPlatformLiveData.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorPlatformManagerViewModelUpdateAnchorPlatformClosure1x2(
    private val viewModel: AnchorPlatformManagerViewModel,
    private val isDelete: Boolean
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(obj: Any?) {
        viewModel.updateAnchorPlatformLiveData.value = isDelete
    }
}
