/*
 * Fetches the current scout's earnings through the view model's API service, sending no request
 * parameters.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class ScoutPCenterViewModelGetScoutMyEarningsClosure1x1(
    private val viewModel: ScoutPCenterViewModel
) : suspend () -> BaseResp<ScoutMyEarningsBean> {
    override suspend fun invoke(): BaseResp<ScoutMyEarningsBean> {
        return viewModel.apiService.getScoutMyEarnings()
    }
}
