/*
 * Builds the invitation record request from the paging values, the optional management flag and
 * the recruit and scout ids, then calls the API service and returns its wrapped anchor list
 * response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class ScoutPCenterViewModelGetScoutAnchorInviteListClosure1x1(
    private val viewModel: ScoutPCenterViewModel,
    private val currentPage: Int,
    private val management: Boolean?,
    private val pageSize: Int,
    private val recruitId: String?,
    private val scoutId: String?,
    private val type: Int
) : suspend () -> BaseResp<ScoutAnchorListBean> {
    override suspend fun invoke(): BaseResp<ScoutAnchorListBean> {
        // The type value goes into the request body alongside the paging keys; nothing here checks
        // or limits it.
        val requestBody = viewModel.getRequestBody(
            "currentPage" to currentPage,
            "management" to management,
            "pageSize" to pageSize,
            "recruitId" to recruitId,
            "scoutId" to scoutId,
            "type" to type
        )
        return viewModel.apiService.getInvitationRecord(requestBody)
    }
}
