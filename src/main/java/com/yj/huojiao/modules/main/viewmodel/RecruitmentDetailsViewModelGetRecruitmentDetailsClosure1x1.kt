/*
 * Request step for recruitment details: sends the id as the only body field and returns the API's
 * BaseResp without checking it.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class RecruitmentDetailsViewModelGetRecruitmentDetailsClosure1x1(
    private val model: RecruitmentDetailsViewModel,
    private val idReq: String,
) : suspend () -> BaseResp<RecruitmentDetailsBean> {
    override suspend fun invoke(): BaseResp<RecruitmentDetailsBean> {
        val requestBody = model.getRequestBody(
            "id" to idReq,
        )
        return model.apiService.getRecruitmentDetails(requestBody)
    }
}
