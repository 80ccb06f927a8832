/*
 * Wraps the service's active-time update call as a suspendable function object returning its base
 * response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class HomeViewModelUpdateActiveTimeClosure1x1(
    private val homeViewModel: HomeViewModel
) : suspend () -> BaseResp<Any> {
    override suspend fun invoke(): BaseResp<Any> {
        return homeViewModel.apiService.updateActiveTime()
    }
}
