/*
 * Wraps the scout name update as a suspend call that returns the server's BaseResp for a caller to
 * run.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

// Sends the new scout name to the server.
internal class ScoutPCenterViewModelUpdateScoutNameClosure1x1(
    private val viewModel: ScoutPCenterViewModel,
    private val name: String?
) : suspend () -> BaseResp<Any> {
    override suspend fun invoke(): BaseResp<Any> {
        // Only scoutName is sent, and name may be null.
        return viewModel.apiService.updateScoutInfo(
            viewModel.getRequestBody(
                "scoutName" to name
            )
        )
    }
}
