/*
 * Wraps a recruit-by-user request as a suspend function. When invoked, it turns the held JSON
 * object into a request body with Gson and returns the API service's wrapped recruit list.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.RecruitBean

internal class SessionViewModelFetchRecruitGetByUserClosure1x1(
    private val viewModel: SessionViewModel,
    private val json: JSONObject
) : suspend () -> BaseResp<List<RecruitBean>> {
    /**
     * The JSON object is serialized at each call, so any change made to it before then is sent.
     */
    override suspend fun invoke(): BaseResp<List<RecruitBean>> {
        return viewModel.apiService.recruitGetByUser(
            RetrofitManager.getRequestBody(Gson().toJson(json))
        )
    }
}
