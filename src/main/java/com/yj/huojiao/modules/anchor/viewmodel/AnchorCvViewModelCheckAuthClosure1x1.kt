/*
 * Runs the authorization check request: wraps the resume id under key "id" with getRequestBody and
 * sends it to checkAuth, returning the raw BaseResp.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorCvViewModelCheckAuthClosure1x1(
    private val viewModel: AnchorCvViewModel,
    private val anchorResumeId: String?,
) : suspend () -> BaseResp<Boolean> {
    override suspend fun invoke(): BaseResp<Boolean> {
        val request = viewModel.getRequestBody("id" to anchorResumeId)
        return viewModel.apiService.checkAuth(request)
    }
}
