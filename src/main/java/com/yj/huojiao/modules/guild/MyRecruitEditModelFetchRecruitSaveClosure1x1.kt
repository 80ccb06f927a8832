/*
 * Builds the network call that saves a recruit. The request bean is serialized with Gson and
 * posted through the model's API service, and the raw response is returned for the caller to
 * unwrap.
 */
package com.yj.huojiao.modules.guild

import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.RecruitSaveRecBean
import com.yj.huojiao.http.bean.RecruitSaveReqBean
import okhttp3.RequestBody

/**
 * Sends the save request as a JSON body.
 */
internal class MyRecruitEditModelFetchRecruitSaveClosure1x1(
    private val model: MyRecruitEditModel,
    private val saveReq: RecruitSaveReqBean
) : suspend () -> BaseResp<RecruitSaveRecBean> {

    override suspend fun invoke(): BaseResp<RecruitSaveRecBean> {
        val apiService = model.apiService
        val jsonStr = Gson().toJson(saveReq)
        // RetrofitManager wraps the JSON string into the body that recruitSave takes.
        val body: RequestBody = RetrofitManager.getRequestBody(jsonStr)
        return apiService.recruitSave(body)
    }
}
