/*
 * A suspend function that fetches a user token through the view model's API service, sending no
 * request data and returning the wrapped response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.UserTokenBean

internal class SessionViewModelUserTokenClosure1x1(
    private val viewModel: SessionViewModel
) : suspend () -> BaseResp<UserTokenBean> {
    override suspend fun invoke(): BaseResp<UserTokenBean> {
        return viewModel.apiService.userToken()
    }
}
