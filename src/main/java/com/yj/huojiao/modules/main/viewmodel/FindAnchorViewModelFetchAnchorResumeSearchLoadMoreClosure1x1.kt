/*
 * Sends the load-more resume search, combining the view model's paging fields with the captured
 * start index and recruit id.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.AnchorResumeBean
import com.yj.huojiao.http.bean.BaseResp

/**
 * 搜索---加载
 */
internal class FindAnchorViewModelFetchAnchorResumeSearchLoadMoreClosure1x1(
    private val model: FindAnchorViewModel,
    private val startIndex: Int,
    private val recruitId: String?
) : suspend () -> BaseResp<AnchorResumeBean> {

    override suspend fun invoke(): BaseResp<AnchorResumeBean> {

        // Page and page size are read when invoked, not when built; a null recruitId is passed
        // along as is.
        val params = model.getRequestBody(
            Pair("currentPage", model.resumeCurrentPage),
            Pair("pageSize", model.pageSize),
            Pair("startIndex", startIndex),
            Pair("recruitId", recruitId)
        )
        return model.apiService.anchorResumeSearch(params)
    }
}
