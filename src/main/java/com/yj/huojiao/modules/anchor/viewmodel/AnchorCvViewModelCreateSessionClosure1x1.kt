/*
 * Builds a four-field request body from the captured resume, role, recruit and type values, sends
 * it to createSession, and returns the raw BaseResp<String>.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorCvViewModelCreateSessionClosure1x1(
    private val viewModel: AnchorCvViewModel,
    private val anchorResumeId: String?,
    private val formUserRole: String,
    private val recruitId: String?,
    private val resumeType: String?,
) : suspend () -> BaseResp<String> {
    override suspend fun invoke(): BaseResp<String> {
        // Only formUserRole is non-null; the other three nullable values are handed to
        // getRequestBody as they are.
        val request = viewModel.getRequestBody(
            "anchorResumeId" to anchorResumeId,
            "formUserRole" to formUserRole,
            "recruitId" to recruitId,
            "resumeType" to resumeType
        )
        return viewModel.apiService.createSession(request)
    }
}
