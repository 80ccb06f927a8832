/*
 * Wraps deleting one stored resource by id as a suspend call that returns the service's boolean
 * response.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorCvViewModelDeleteOssResourceClosure4x1(
    private val model: AnchorCvViewModel,
    private val id: String,
) : suspend () -> BaseResp<Boolean> {
    override suspend fun invoke(): BaseResp<Boolean> {
        return model.apiService.deleteOssResource(id)
    }
}
