/*
 * A suspending no-argument function that fetches the apply detail through the model's apiService
 * each time it is invoked.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.GuildApplyDetailBean

/**
 * @Description 加载申请详情
 *
 */
internal class GuildCreateViewModelFetchGuildApplyDetailClosure1x1(
    private val model: GuildCreateViewModel
) : suspend () -> BaseResp<GuildApplyDetailBean> {
    override suspend fun invoke(): BaseResp<GuildApplyDetailBean> {
        // Any exception from the request propagates to the caller.
        return model.apiService.applyDetail()
    }
}
