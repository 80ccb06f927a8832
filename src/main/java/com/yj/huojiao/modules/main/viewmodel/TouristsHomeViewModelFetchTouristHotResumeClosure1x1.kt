/*
 * Wraps the view model's touristHotResume API call as a suspending, argument-free function that
 * returns the response object unchanged, with no checking here.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.HotResumeBean

internal class TouristsHomeViewModelFetchTouristHotResumeClosure1x1(
    private val viewModel: TouristsHomeViewModel
) : suspend () -> BaseResp<HotResumeBean> {

    override suspend fun invoke(): BaseResp<HotResumeBean> {
        return viewModel.apiService.touristHotResume()
    }
}
