/*
 * Fetches one page of guild join applications as a suspend function object. The paging values are
 * fixed at construction, so each page needs a new instance.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.GuildUserApplyBean
import com.yj.huojiao.http.bean.RoleInfo

internal class EmployeeManagementViewModelFetchGuildUserApplyListClosure1x1(
    private val viewModel: EmployeeManagementViewModel,
    private val roleInfo: RoleInfo,
    private val currentPage: Int,
    private val pageSize: Int,
    private val startIndex: Int,
) : suspend () -> BaseResp<List<GuildUserApplyBean>> {
    override suspend fun invoke(): BaseResp<List<GuildUserApplyBean>> {
        val req = viewModel.getRequestBody(
            "guildId" to roleInfo.guildId,
            "currentPage" to currentPage,
            "pageSize" to pageSize,
            "startIndex" to startIndex,
            "status" to 0,
        )
        return viewModel.apiService.guildUserApplyList(req)
    }
}
