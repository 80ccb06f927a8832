/*
 * Wraps an operation platform change as a suspending call whose edit body is entirely the JSON
 * object built by the caller.
 */
package com.yj.huojiao.modules.guild

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp

/**公会：修改公会所属运营平台*/
internal class EditGuildInfoViewModelFetchEditGuildOperationPlatformIdsClosure1x1(
    private val viewModel: EditGuildInfoViewModel,
    private val json: JSONObject
) : suspend () -> BaseResp<Any> {

    override suspend fun invoke(): BaseResp<Any> {
        // The body is serialised with Gson, unlike the pair-based bodies built by getRequestBody.
        return viewModel.apiService.guildEdit(RetrofitManager.getRequestBody(Gson().toJson(json)))
    }
}
