/*
 * Receives loaded scout profile information and publishes it unchanged to the view model's
 * LiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class ScoutPCenterViewModelGetScoutInfoClosure1x2(
    private val viewModel: ScoutPCenterViewModel
) : suspend (ScoutPCInfoBean) -> Unit {
    override suspend fun invoke(bean: ScoutPCInfoBean) {
        viewModel.scoutInfoLiveData.value = bean
    }
}
