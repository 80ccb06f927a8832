/*
 * Passes the bind-code response value, which may be null, unchanged into sendBindVcLiveData.
 */
package com.yj.huojiao.modules.login

internal class LoginViewModelSendBindVerifyCodeClosure1x2(private val model: LoginViewModel) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        model.sendBindVcLiveData.value = value
    }
}
