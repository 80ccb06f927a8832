/*
 * Publishes a fetched registered-data bean to successLiveData; assigning value requires the main
 * thread.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorPCSecondaryPageViewModelGetRegisteredDataClosure1x2(
    private val viewModel: AnchorPCSecondaryPageViewModel
) : suspend (AnchorPCSecondaryBean) -> Unit {
    override suspend fun invoke(bean: AnchorPCSecondaryBean) {
        viewModel.successLiveData.value = bean
    }
}
