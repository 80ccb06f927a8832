/*
 * Captures the job search filters at construction so that a later suspend invoke can request
 * searchJobs with exactly those values.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class FindGuildViewModelSearchJobsClosure1x1(
    private val viewModel: FindGuildViewModel,
    private val anchorType: String,
    private val month: String,
    private val platform: String,
    private val scrollId: String?
) : suspend () -> BaseResp<FindGuildBean> {

    override suspend operator fun invoke(): BaseResp<FindGuildBean> {
        // pageSize is fixed at 20; a null scrollId is passed into the request body as is.
        return viewModel.apiService.searchJobs(viewModel.getRequestBody("anchorType" to anchorType, "month" to month, "platform" to platform, "scrollId" to scrollId, "pageSize" to 20))
    }
}
