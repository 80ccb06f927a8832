/*
 * Queries checkCvIsFull for the given resume, passing its non-null id directly rather than
 * building a request body, and returns the raw BaseResp.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorCvViewModelCheckCvIsFullClosure1x1(
    private val viewModel: AnchorCvViewModel,
    private val anchorResumeId: String,
) : suspend () -> BaseResp<Boolean> {
    override suspend fun invoke(): BaseResp<Boolean> {
        return viewModel.apiService.checkCvIsFull(anchorResumeId)
    }
}
