/*
 * Success callback for phone login: puts the LoginSuccess into the view model's
 * phoneLoginLiveData, where observers receive it.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.LoginSuccess

internal class LoginViewModelPhoneLoginClosure1x2(private val model: LoginViewModel) : suspend (LoginSuccess) -> Unit {
    override suspend operator fun invoke(success: LoginSuccess) {
        model.phoneLoginLiveData.value=success
    }
}
