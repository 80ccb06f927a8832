/*
 * Request step for registerJiGuang: wraps the given string in a request body and sends it through
 * the view model's apiService.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.BaseResp

internal class LoginViewModelRegisterJiGuangClosure1x1(
    private val model: LoginViewModel,
    private val value: String,
) : suspend () -> BaseResp<Any> {
    override suspend operator fun invoke(): BaseResp<Any> {
        val apiService = model.apiService
        // The body holds a single field, "value", with the constructor string.
        val registerJiGuang = model.getRequestBody("value" to value)

        return apiService.registerJiGuang(registerJiGuang)
    }
}
