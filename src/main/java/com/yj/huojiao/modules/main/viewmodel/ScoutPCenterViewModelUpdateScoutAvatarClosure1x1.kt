/*
 * Wraps the avatar update as a suspend call that returns the server's BaseResp for a caller to
 * run.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

// Sends the new avatar image to the server.
internal class ScoutPCenterViewModelUpdateScoutAvatarClosure1x1(
    private val viewModel: ScoutPCenterViewModel,
    private val avatar: String?
) : suspend () -> BaseResp<Any> {
    override suspend fun invoke(): BaseResp<Any> {
        // The request body carries only the image key, and avatar may be null.
        return viewModel.apiService.updateScoutInfo(
            viewModel.getRequestBody(
                "image" to avatar
            )
        )
    }
}
