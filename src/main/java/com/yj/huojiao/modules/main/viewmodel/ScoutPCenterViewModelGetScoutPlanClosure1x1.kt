/*
 * Fetches the scout plan through the view model's API service, sending no request parameters, and
 * returns the wrapped response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class ScoutPCenterViewModelGetScoutPlanClosure1x1(
    private val viewModel: ScoutPCenterViewModel
) : suspend () -> BaseResp<ScoutPlanBean> {
    override suspend fun invoke(): BaseResp<ScoutPlanBean> {
        return viewModel.apiService.getScoutPlan()
    }
}
