/*
 * Wraps the extended-info request as a suspend function. At call time it serializes the held JSON
 * object with Gson and returns the API service's wrapped session list.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.SessionBean

internal class SessionViewModelListExtendInfoClosure1x1(
    private val viewModel: SessionViewModel,
    private val json: JSONObject
) : suspend () -> BaseResp<List<SessionBean>> {
    override suspend fun invoke(): BaseResp<List<SessionBean>> {
        return viewModel.apiService.listExtendInfo(
            RetrofitManager.getRequestBody(Gson().toJson(json))
        )
    }
}
