/*
 * Builds a request for the first page of the resume zone, ten items starting at index zero, and
 * returns the zoneHome response as it comes back.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.ResumeZoneBean

internal class FindAnchorViewModelGetResumeZoneDataClosure1x1(private val viewModel: FindAnchorViewModel) : suspend () -> BaseResp<ResumeZoneBean> {
    override suspend operator fun invoke(): BaseResp<ResumeZoneBean> {
        return viewModel.apiService.zoneHome(
            viewModel.getRequestBody(
                "currentPage" to 1,
                "pageSize" to 10,
                "startIndex" to 0,
            )
        )
    }

}
