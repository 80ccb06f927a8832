/*
 * Fetches one page of guild members as a suspend function object. It sends only the three paging
 * values captured at construction.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.GuildUserBean

internal class EmployeeManagementViewModelFetchGuildUserListClosure1x1(
    private val viewModel: EmployeeManagementViewModel,
    private val currentPage: Int, private val pageSize: Int, private val startIndex: Int,
) : suspend () -> BaseResp<List<GuildUserBean>?> {
    override suspend fun invoke(): BaseResp<List<GuildUserBean>?> {
        // Unlike the apply-list request, no guildId or status is added here.
        val req = viewModel.getRequestBody(
            "currentPage" to currentPage,
            "pageSize" to pageSize,
            "startIndex" to startIndex,
        )
        // The list inside the response may be null.
        return viewModel.apiService.guildUserList(req)
    }
}
