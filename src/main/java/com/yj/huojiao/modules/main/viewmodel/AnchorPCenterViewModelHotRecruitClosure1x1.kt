/*
 * Suspend function object that calls the hot recruit endpoint with no parameters and returns its
 * wrapped response unchanged.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorPCenterViewModelHotRecruitClosure1x1(
    private val model: AnchorPCenterViewModel
) : suspend () -> BaseResp<ArrayList<FindGuildVo>> {

    override suspend fun invoke(): BaseResp<ArrayList<FindGuildVo>> {
        return model.apiService.hotRecruit()
    }
}
