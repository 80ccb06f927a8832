/*
 * Suspending request step that toggles a recruitment's collected state and returns the server's
 * BaseResp unchanged.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

// 收藏/取消收藏
internal class RecruitmentDetailsViewModelGetRecruitmentCollectClosure1x1(
    private val model: RecruitmentDetailsViewModel,
    private val isCollect: Boolean,
    private val idReq: String,
) : suspend () -> BaseResp<Boolean> {
    override suspend fun invoke(): BaseResp<Boolean> {
        // The body carries the flag under "collect" and the id under "id", and the view model
        // builds it.
        val requestBody = model.getRequestBody(
            "collect" to isCollect,
            "id" to idReq,
        )
        return model.apiService.getRecruitmentCollect(requestBody)
    }
}
