package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp

// Opens the recruit by setting its status to true.
internal class MyRecruitDetailsViewModelFetchRecruitOpenClosure1x1(
    private val model: MyRecruitDetailsViewModel,
    private val id: String
) : suspend () -> BaseResp<Any> {

    /**
     * Each call builds a fresh request body from the captured id, always sending status true.
     */
    override suspend fun invoke(): BaseResp<Any> =
        model.apiService
            .recruitChangeStatus(model.getRequestBody("id" to id, "status" to true))
}
