/*
 * Defers the view model's request for the current login info until invoked, returning the
 * service's wrapped response.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.LoginSuccess

internal class LoginViewModelLoginCurrentInfoClosure1x1(
    private val viewModel: LoginViewModel,
) : suspend () -> BaseResp<LoginSuccess> {
    override suspend fun invoke(): BaseResp<LoginSuccess> = viewModel.apiService.loginCurrentInfo()
}
