/*
 * Posts a collect or uncollect request for one resume, sending resumeId and the collect flag in a
 * body built by the view model.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class FindAnchorViewModelFetchCollectResumeClosure1x1(
    private val model: FindAnchorViewModel,
    private val resumeId: String?,
    private val collect: Boolean
) : suspend () -> BaseResp<Any?> {

    override suspend fun invoke(): BaseResp<Any?> {
        return model.apiService.collectResume(model.getRequestBody("resumeId" to resumeId, "collect" to collect))
    }
}
