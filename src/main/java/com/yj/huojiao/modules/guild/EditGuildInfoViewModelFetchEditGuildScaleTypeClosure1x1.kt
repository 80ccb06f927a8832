/*
 * Wraps a guild scale type change as a suspending call that sends one edit request each time it is
 * invoked.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp

/**公会：修改公会规模类型*/
internal class EditGuildInfoViewModelFetchEditGuildScaleTypeClosure1x1(
    private val viewModel: EditGuildInfoViewModel,
    private val guildId: String,
    private val scaleType: Int
) : suspend () -> BaseResp<Any> {

    override suspend fun invoke(): BaseResp<Any> {
        // The body holds guildId and the numeric scaleType.
        return viewModel.apiService.guildEdit(
            viewModel.getRequestBody("guildId" to guildId, "scaleType" to scaleType)
        )
    }
}
