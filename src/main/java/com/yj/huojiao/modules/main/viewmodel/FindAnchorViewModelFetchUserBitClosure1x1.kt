/*
 * Asks the API for the user's GUILD_GUIDE_V2_STATUS bit, returned as a nullable Boolean inside
 * BaseResp.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class FindAnchorViewModelFetchUserBitClosure1x1(
    private val model: FindAnchorViewModel
) : suspend () -> BaseResp<Boolean?> {

    override suspend fun invoke(): BaseResp<Boolean?> {
        return model.apiService.userBit("GUILD_GUIDE_V2_STATUS")
    }
}
