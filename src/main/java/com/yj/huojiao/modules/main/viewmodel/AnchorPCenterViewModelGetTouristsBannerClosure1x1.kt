/*
 * Suspend function object that asks the view model to build a request body and returns the banner
 * API response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorPCenterViewModelGetTouristsBannerClosure1x1(
    private val model: AnchorPCenterViewModel
) : suspend () -> BaseResp<ArrayList<FindGuildTopBannerBean>> {

    override suspend fun invoke(): BaseResp<ArrayList<FindGuildTopBannerBean>> {
        // The request body carries a single pair, type set to TOURIST_PERSION.
        val body = model.getRequestBody("type" to "TOURIST_PERSION")
        return model.apiService.getBanner(body)
    }
}
