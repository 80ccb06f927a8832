/*
 * Wraps the view model's hotRecruit API call as a suspending, argument-free function that returns
 * the response object as received.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class TouristsHomeViewModelFetchTouristHotRecruitClosure1x1(
    private val viewModel: TouristsHomeViewModel
) : suspend () -> BaseResp<ArrayList<FindGuildVo>> {

    override suspend fun invoke(): BaseResp<ArrayList<FindGuildVo>> {
        return viewModel.apiService.hotRecruit()
    }
}
