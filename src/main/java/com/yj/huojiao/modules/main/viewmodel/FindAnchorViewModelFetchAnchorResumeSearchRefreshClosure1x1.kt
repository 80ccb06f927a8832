/*
 * Sends the first-page or refresh resume search, using the view model's page, page size and start
 * index with the captured recruit id, resume id and sort flag.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.AnchorResumeBean
import com.yj.huojiao.http.bean.BaseResp

/**
 * 搜索---刷新/初始
 */
internal class FindAnchorViewModelFetchAnchorResumeSearchRefreshClosure1x1(
    private val model: FindAnchorViewModel,
    private val recruitId: String?,
    private val anchorResumeId: String?,
    private val sort: Boolean
) : suspend () -> BaseResp<AnchorResumeBean> {

    override suspend fun invoke(): BaseResp<AnchorResumeBean> {
        // Unlike load-more, startIndex comes from the view model, and anchorResumeId and sort are
        // also sent.
        val params = model.getRequestBody(
            Pair("currentPage", model.resumeCurrentPage),
            Pair("pageSize", model.pageSize),
            Pair("startIndex", model.startIndex),
            Pair("recruitId", recruitId),
            Pair("anchorResumeId", anchorResumeId),
            Pair("sort", sort)

        )
        return model.apiService.anchorResumeSearch(params)
    }
}
