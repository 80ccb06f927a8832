/*
 * Receives a loaded CV list and publishes it unchanged to the view model's CV list LiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class ScoutPCenterViewModelGetScoutAnchorCvClosure1x2(
    private val viewModel: ScoutPCenterViewModel
) : suspend (ScoutAnchorCvListBean) -> Unit {
    override suspend fun invoke(bean: ScoutAnchorCvListBean) {
        viewModel.scoutAnchorCvListLiveData.value = bean
    }
}
