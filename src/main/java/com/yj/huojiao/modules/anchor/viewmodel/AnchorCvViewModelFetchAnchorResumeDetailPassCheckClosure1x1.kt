/*
 * Wraps the resume-detail pass check as a suspend call that sends the given string map unchanged
 * and returns the service's boolean response.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import java.util.HashMap

internal class AnchorCvViewModelFetchAnchorResumeDetailPassCheckClosure1x1(
    private val model: AnchorCvViewModel,
    private val map: HashMap<String, String>,
) : suspend () -> BaseResp<Boolean> {
    override suspend fun invoke(): BaseResp<Boolean> {
        return model.apiService.anchorResumeDetailPassCheck(map)
    }
}
