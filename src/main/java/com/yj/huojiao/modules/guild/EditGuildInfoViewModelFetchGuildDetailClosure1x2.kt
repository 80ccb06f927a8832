/*
 * Copies a fetched guild bean into the view model's state.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.GuildInfoBean

/**公会：查询公会信息-2*/
internal class EditGuildInfoViewModelFetchGuildDetailClosure1x2(
    private val viewModel: EditGuildInfoViewModel
) : suspend (GuildInfoBean?) -> Unit {

    override suspend fun invoke(bean: GuildInfoBean?) {
        viewModel.guildInfo.value = bean
        // A null bean or null names sets null, and otherwise a new mutable copy of the list is
        // stored.
        viewModel.operationPlatformNames.value = bean?.operationPlatformNames?.toMutableList()
    }
}
