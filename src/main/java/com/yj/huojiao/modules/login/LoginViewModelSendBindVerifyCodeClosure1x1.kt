/*
 * Builds a request body that holds only the phone field and calls apiService.sendBindVerifyCode,
 * returning its BaseResp unchanged.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp

internal class LoginViewModelSendBindVerifyCodeClosure1x1(
    private val model: LoginViewModel,
    private val phone: String,
) : suspend () -> BaseResp<Any> {
    override suspend operator fun invoke(): BaseResp<Any> = model.apiService.sendBindVerifyCode(
        model.getRequestBody("phone" to phone)
    )
}
