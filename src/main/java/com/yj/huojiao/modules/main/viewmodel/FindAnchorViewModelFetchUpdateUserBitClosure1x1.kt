/*
 * Sends a user bit update: the fastjson object is serialized to JSON text with Gson and wrapped by
 * RetrofitManager as the body of updateUserBit.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp

internal class FindAnchorViewModelFetchUpdateUserBitClosure1x1(
    private val model: FindAnchorViewModel,
    private val json: JSONObject
) : suspend () -> BaseResp<Any?> {

    override suspend fun invoke(): BaseResp<Any?> {
        return model.apiService.updateUserBit(RetrofitManager.getRequestBody(Gson().toJson(json)))
    }
}
