/*
 * Builds the request for one page of scout anchor CVs from the values captured at construction and
 * calls the view model's API service, returning the wrapped response for the caller to unwrap.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class ScoutPCenterViewModelGetScoutAnchorCvClosure1x1(
    private val viewModel: ScoutPCenterViewModel,
    private val currentPage: Int,
    private val pageSize: Int,
    private val recruitId: String?,
    private val resumeType: Int,
    private val uploadType: Int?
) : suspend () -> BaseResp<ScoutAnchorCvListBean> {
    override suspend fun invoke(): BaseResp<ScoutAnchorCvListBean> {
        // The nullable recruitId and uploadType are handed over as they are, so what a null
        // becomes in the request is decided by getRequestBody.
        val requestBody = viewModel.getRequestBody(
            "currentPage" to currentPage,
            "pageSize" to pageSize,
            "recruitId" to recruitId,
            "resumeType" to resumeType,
            "uploadType" to uploadType
        )
        return viewModel.apiService.getScoutAnchorCv(requestBody)
    }
}
