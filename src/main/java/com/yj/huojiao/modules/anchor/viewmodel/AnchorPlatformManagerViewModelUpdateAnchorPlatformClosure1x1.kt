/*
 * Suspend request block that serializes one platform item to JSON and sends it as the
 * update-platform request.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp

internal class AnchorPlatformManagerViewModelUpdateAnchorPlatformClosure1x1(
    private val viewModel: AnchorPlatformManagerViewModel,
    private val anchorPlatform: AnchorPlatformManagerBeanItem
) : suspend () -> BaseResp<Any?> {
    override suspend operator fun invoke(): BaseResp<Any?> {
        // Default Gson omits null fields, so unset item properties are absent from the JSON body.
        return viewModel.apiService.updateAnchorPlatform(RetrofitManager.getRequestBody(Gson().toJson(anchorPlatform)))
    }
}
