/*
 * Asks the service for the activity list of type GUILD_INDEX_POP, wrapping that single field with
 * getRequestBody, and returns the response without checking it.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.ActivitiesBean
import com.yj.huojiao.http.bean.BaseResp

internal class FindAnchorViewModelPopClosure1x1(private val viewModel: FindAnchorViewModel) : suspend () -> BaseResp<List<ActivitiesBean>> {
    override suspend operator fun invoke(): BaseResp<List<ActivitiesBean>> {
        return viewModel.apiService.pop(
            viewModel.getRequestBody(
                "type" to "GUILD_INDEX_POP",
            )
        )
    }

}
