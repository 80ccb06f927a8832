/*
 * Runs the phone-binding request after WeChat login when invoked, posting the captured code and
 * phone with fixed client-type and verification-code type fields.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.LoginSuccess

internal class LoginViewModelWxLoginBindPhoneClosure1x1(
    private val viewModel: LoginViewModel,
    private val code: String?,
    private val phone: String?
) : suspend () -> BaseResp<LoginSuccess> {

    override suspend fun invoke(): BaseResp<LoginSuccess> {
        val apiService = viewModel.getApiService()
        // Code and phone may be null and are passed unchanged to getRequestBody.
        val requestBody = viewModel.getRequestBody(
            "clientType" to "APP",
            "type" to "VERIFICATION_CODE",
            "code" to code,
            "phone" to phone
        )
        return apiService.wxLoginBindPhone(requestBody)
    }
}
