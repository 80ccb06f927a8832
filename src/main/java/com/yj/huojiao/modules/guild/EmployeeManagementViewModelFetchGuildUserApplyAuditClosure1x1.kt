/*
 * Wraps an apply-audit call as a suspend function object. The view model, applyId, jobName and
 * status are fixed at construction, and each invoke builds a fresh request body from them.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.GuildApplyAuditRespBean

internal class EmployeeManagementViewModelFetchGuildUserApplyAuditClosure1x1(
    private val viewModel: EmployeeManagementViewModel,
    private val applyId: String,
    private val jobName: String,
    private val status: Int,
) : suspend () -> BaseResp<GuildApplyAuditRespBean?> {
    override suspend fun invoke(): BaseResp<GuildApplyAuditRespBean?> {
        val req = viewModel.getRequestBody(
            "applyId" to applyId,
            "jobName" to jobName,
            "status" to status,
        )
        // The response is returned unchanged, so its bean may be null.
        return viewModel.apiService.guildUserApplyAudit(req)
    }
}
