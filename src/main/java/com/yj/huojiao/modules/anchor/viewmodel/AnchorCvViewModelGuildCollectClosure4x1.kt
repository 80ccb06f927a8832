/*
 * Builds a resume collect request from the resume id and flag, using the view model's body helper,
 * and returns the service response.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

/**
 * 收藏简历
 * */
internal class AnchorCvViewModelGuildCollectClosure4x1(
    private val model: AnchorCvViewModel,
    private val resumeId: String?,
    private val collect: Boolean,
) : suspend () -> BaseResp<Any> {
    override suspend fun invoke(): BaseResp<Any> {
        // The body keys are the literal names resumeId and collect, and resumeId may be null.
        return model.apiService.collectResume(
            model.getRequestBody(
                "resumeId" to resumeId,
                "collect" to collect,
            )
        )
    }
}
