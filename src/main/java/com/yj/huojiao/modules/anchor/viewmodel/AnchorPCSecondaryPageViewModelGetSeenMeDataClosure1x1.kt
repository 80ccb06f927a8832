/*
 * Requests one page of seen-me data from the view model's API service and returns the response as
 * is.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorPCSecondaryPageViewModelGetSeenMeDataClosure1x1(
    private val viewModel: AnchorPCSecondaryPageViewModel,
    private val currentPage: Int
) : suspend () -> BaseResp<AnchorPCSecondaryBean> {
    override suspend fun invoke(): BaseResp<AnchorPCSecondaryBean> {
        // Page size is fixed at 30 and startIndex at 0, so only currentPage selects the page.
        return viewModel.apiService.getSeenMeData(
            viewModel.getRequestBody(
                Pair("currentPage", currentPage),
                Pair("pageSize", 30),
                Pair("startIndex", 0)
            )
        )
    }
}
