/*
 * Wraps the collect or uncollect request for one recruitment id as a suspend function that returns
 * the server's Boolean response unchanged.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorPCSecondaryPageViewModelGetRecruitmentCollectClosure1x1(
    private val viewModel: AnchorPCSecondaryPageViewModel,
    private val isCollect: Boolean,
    private val idReq: String
) : suspend () -> BaseResp<Boolean> {
    override suspend fun invoke(): BaseResp<Boolean> {
        // The body carries two keys: collect holds the constructor's flag and id holds its string.
        return viewModel.apiService.getRecruitmentCollect(
            viewModel.getRequestBody(Pair("collect", isCollect), Pair("id", idReq))
        )
    }
}
