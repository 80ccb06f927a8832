/*
 * Wraps the single scout id in a request body and fetches that scout's profile information through
 * the view model's API service.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class ScoutPCenterViewModelGetScoutInfoClosure1x1(
    private val viewModel: ScoutPCenterViewModel,
    private val id: String?
) : suspend () -> BaseResp<ScoutPCInfoBean> {
    override suspend fun invoke(): BaseResp<ScoutPCInfoBean> {
        val requestBody = viewModel.getRequestBody("id" to id)
        return viewModel.apiService.getScoutInfo(requestBody)
    }
}
