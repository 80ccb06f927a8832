/*
 * Supplies a parameterless suspend call that asks viewModel's apiService pop endpoint for
 * ActivitiesBean entries, sending a request body with type set to ANCHOR_INDEX_POP.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.ActivitiesBean
import com.yj.huojiao.http.bean.BaseResp

internal class FindGuildViewModelPopClosure1x1(private val viewModel: FindGuildViewModel) : suspend () -> BaseResp<List<ActivitiesBean>> {

    override suspend operator fun invoke(): BaseResp<List<ActivitiesBean>> {
        return viewModel.apiService.pop(viewModel.getRequestBody("type" to "ANCHOR_INDEX_POP"))
    }
}
