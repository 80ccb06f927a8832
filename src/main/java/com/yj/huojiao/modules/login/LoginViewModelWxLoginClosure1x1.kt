/*
 * Runs the WeChat app login request when invoked, and returns the endpoint's BaseResp. It builds a
 * request body with a fixed client type, the WX_APP login type, the captured WeChat code and the
 * channel, then posts it through the API service's phoneLogin endpoint.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.LoginSuccess

internal class LoginViewModelWxLoginClosure1x1(
    private val viewModel: LoginViewModel,
    private val role: String?,
    private val wxCode: String?,
    private val channel: String?
) : suspend () -> BaseResp<LoginSuccess> {

    override suspend fun invoke(): BaseResp<LoginSuccess> {
        val apiService = viewModel.getApiService()
        // The role is only sent when one was given
        return if (!role.isNullOrEmpty())
            apiService.phoneLogin(
                viewModel.getRequestBody(
                    "clientType" to "APP",
                    "type" to "WX_APP",
                    "code" to wxCode,
                    "utmChannel" to channel,
                    "role" to role
                )
            )
        else
            apiService.phoneLogin(
                viewModel.getRequestBody(
                    "clientType" to "APP",
                    "type" to "WX_APP",
                    "code" to wxCode,
                    "utmChannel" to channel
                )
            )
    }
}
