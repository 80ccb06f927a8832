/*
 * Receives loaded earnings data and publishes it unchanged to the view model's earnings LiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class ScoutPCenterViewModelGetScoutMyEarningsClosure1x2(
    private val viewModel: ScoutPCenterViewModel
) : suspend (ScoutMyEarningsBean) -> Unit {
    override suspend fun invoke(bean: ScoutMyEarningsBean) {
        viewModel.scoutMyEarningsLiveData.value = bean
    }
}
