/*
 * Invoking it sends the captured map to the resume detail pass-check endpoint and returns the
 * Boolean response unchanged.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class FindAnchorViewModelFetchAnchorResumeDetailPassCheckClosure2x1(
    private val model: FindAnchorViewModel,
    private val map: HashMap<String, String>
) : suspend () -> BaseResp<Boolean> {

    override suspend fun invoke(): BaseResp<Boolean> {
        return model.apiService.anchorResumeDetailPassCheck(map)
    }
}
