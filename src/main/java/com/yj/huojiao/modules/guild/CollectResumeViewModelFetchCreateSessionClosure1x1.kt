/*
 * Packages a create-session call as a suspend function object: the arguments are captured when it
 * is built, and each invoke sends one createSession request made from them.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp

internal class CollectResumeViewModelFetchCreateSessionClosure1x1(
    private val viewModel: CollectResumeViewModel,
    private val anchorResumeId: String?,
    private val formUserRole: String,
    private val recruitId: String?,
    private val resumeType: String?,
) : suspend () -> BaseResp<String> {
    /**
     * Null ids go into the pairs unchanged, and each call builds a fresh request body rather than
     * reusing one.
     */
    override suspend fun invoke(): BaseResp<String> = viewModel.apiService.createSession(
        viewModel.getRequestBody(
            "anchorResumeId" to anchorResumeId,
            "formUserRole" to formUserRole,
            "recruitId" to recruitId,
            "resumeType" to resumeType,
        )
    )
}
