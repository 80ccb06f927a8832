/*
 * Wraps the guild detail lookup as a suspending call, and each invoke fetches the guild's info by
 * id and returns the raw response.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.GuildInfoBean

/**公会：查询公会信息*/
internal class EditGuildInfoViewModelFetchGuildDetailClosure1x1(
    private val viewModel: EditGuildInfoViewModel,
    private val guildId: String
) : suspend () -> BaseResp<GuildInfoBean> {

    override suspend fun invoke(): BaseResp<GuildInfoBean> {
        return viewModel.apiService.guildDetail(guildId)
    }
}
