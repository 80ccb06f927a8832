/*
 * Sends an edit of a guild member's jobName and type as a suspend function object. All values are
 * captured at construction.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp

internal class EmployeeManagementViewModelFetchGuildUserEditClosure1x1(
    private val viewModel: EmployeeManagementViewModel,
    private val guildUserId: String,
    private val jobName: String,
    private val type: Int,
) : suspend () -> BaseResp<Any?> {
    override suspend fun invoke(): BaseResp<Any?> {
        val req = viewModel.getRequestBody(
            "guildUserId" to guildUserId,
            "jobName" to jobName,
            "type" to type,
        )
        // The payload is typed Any?, so callers get no typed result.
        return viewModel.apiService.guildUserEdit(req)
    }
}
