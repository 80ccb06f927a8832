/*
 * Wraps viewModel.apiService.searchInit as a parameterless suspend call that hands back its
 * BaseResp of FindGuildTagBean unchanged.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class FindGuildViewModelSearchInitClosure1x1(private val viewModel: FindGuildViewModel) : suspend () -> BaseResp<FindGuildTagBean> {

    override suspend operator fun invoke(): BaseResp<FindGuildTagBean> {
        return viewModel.apiService.searchInit()
    }
}
