/*
 * Builds the one-click phone login request body from the token, the channel and an optional role,
 * then sends it through the view model's API service. Nothing is built or sent until the
 * suspending function is invoked.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.LoginSuccess

internal class LoginViewModelOneClickLoginClosure1x1(
    private val viewModel: LoginViewModel,
    private val role: String?,
    private val jgToken: String,
    private val channel: String?,
) : suspend () -> BaseResp<LoginSuccess> {
    override suspend fun invoke(): BaseResp<LoginSuccess> {
        // The role is only sent when one was given
        val body = if (!role.isNullOrEmpty()) {
            // A non-empty role adds a fifth pair; the channel may still be null and is passed
            // through as it is.
            viewModel.getRequestBody(
                "clientType" to "APP",
                "type" to "JI_GUANG",
                "code" to jgToken,
                "utmChannel" to channel,
                "role" to role
            )
        } else {
            // Both a null and an empty role land here, so only four pairs are sent.
            viewModel.getRequestBody(
                "clientType" to "APP",
                "type" to "JI_GUANG",
                "code" to jgToken,
                "utmChannel" to channel
            )
        }
        // The body comes from one of the two branches above and is sent in a single service call.
        return viewModel.apiService.phoneLogin(body)
    }
}
