/*
 * Fetches the recruits belonging to the user: the fastjson object is serialized with Gson and
 * wrapped by RetrofitManager as the request body; a null json serializes as the text null.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.RecruitBean

internal class FindAnchorViewModelFetchRecruitGetByUserClosure1x1(
    private val model: FindAnchorViewModel,
    private val json: JSONObject?
) : suspend () -> BaseResp<List<RecruitBean>?> {

    override suspend fun invoke(): BaseResp<List<RecruitBean>?> {
        return model.apiService.recruitGetByUser(RetrofitManager.getRequestBody(Gson().toJson(json)))
    }
}
