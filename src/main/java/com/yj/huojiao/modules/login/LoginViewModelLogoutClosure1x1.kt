/*
 * Sends the logout request with the fixed argument "APP" when invoked, returning the wrapped
 * response.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp

internal class LoginViewModelLogoutClosure1x1(
    private val viewModel: LoginViewModel,
) : suspend () -> BaseResp<Any> {
    override suspend fun invoke(): BaseResp<Any> = viewModel.apiService.logout("APP")
}
