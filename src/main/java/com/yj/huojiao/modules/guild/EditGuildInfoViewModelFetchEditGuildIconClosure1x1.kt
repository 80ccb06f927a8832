/*
 * Wraps a guild icon change as a suspending call, and each invoke sends one edit request through
 * the view model's service.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp

/**公会：修改公会图标*/
internal class EditGuildInfoViewModelFetchEditGuildIconClosure1x1(
    private val viewModel: EditGuildInfoViewModel,
    private val guildId: String,
    private val url: String
) : suspend () -> BaseResp<Any> {

    override suspend fun invoke(): BaseResp<Any> {
        // The body holds only guildId and guildIcon.
        return viewModel.apiService.guildEdit(
            viewModel.getRequestBody("guildId" to guildId, "guildIcon" to url)
        )
    }
}
