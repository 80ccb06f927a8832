/*
 * Suspend producer for one page of uploaded resumes. It keeps the paging and filter arguments
 * given at construction, and on each call it packs them into a request body with the view model's
 * getRequestBody. It then posts that body through apiService and returns the response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

/**
 * 主播上传简历数列表
 *
 * recruitId 招聘ID
 */
internal class ScoutPCenterViewModelResumeSnapshotListClosure1x1(
    private val model: ScoutPCenterViewModel,
    private val currentPage: Int,
    private val pageSize: Int,
    private val recruitId: String?,
    private val resumeType: Int,
    private val uploadType: Int?
) : suspend () -> BaseResp<ScoutAnchorCvListBean> {

    override suspend operator fun invoke(): BaseResp<ScoutAnchorCvListBean> {

        // Nullable recruitId and uploadType are passed to getRequestBody as they are, so how a
        // null is sent depends on that method.
        val params = model.getRequestBody(
            "currentPage" to currentPage,
            "pageSize" to pageSize,
            "recruitId" to recruitId,
            "resumeType" to resumeType,
            "uploadType" to uploadType
        )
        return model.apiService.resumeSnapshotList(params)
    }
}
