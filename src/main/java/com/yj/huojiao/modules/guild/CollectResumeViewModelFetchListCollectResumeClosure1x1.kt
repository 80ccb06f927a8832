/*
 * Packages one page fetch of collected resumes as a suspend function object: page number, start
 * index and status are fixed when it is built, while the page size is read from the view model.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.CollectResumeBean

internal class CollectResumeViewModelFetchListCollectResumeClosure1x1(
    private val viewModel: CollectResumeViewModel,
    private val currentPage: Int,
    private val startIndex: Int,
    private val status: Int,
) : suspend () -> BaseResp<CollectResumeBean> {
    /**
     * Only pageSize is read from the view model at call time; the other three values stay as
     * captured even if the caller's paging has moved on.
     */
    override suspend fun invoke(): BaseResp<CollectResumeBean> = viewModel.apiService.listCollectResume(
        viewModel.getRequestBody(
            "currentPage" to currentPage,
            "pageSize" to viewModel.PAGE_SIZE,
            "startIndex" to startIndex,
            "status" to status,
        )
    )
}
