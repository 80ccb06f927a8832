/*
 * Calls guildUserTransferAdmin with a body holding only the guildUserId captured at construction,
 * and returns the untyped response as it is.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp

internal class EmployeeManagementViewModelFetchUserTransferAdminClosure1x1(
    private val viewModel: EmployeeManagementViewModel,
    private val guildUserId: String,
) : suspend () -> BaseResp<Any?> {
    override suspend fun invoke(): BaseResp<Any?> {
        val req = viewModel.getRequestBody("guildUserId" to guildUserId)
        return viewModel.apiService.guildUserTransferAdmin(req)
    }
}
