/*
 * Publishes the fetched login info to the view model's live data; setting value directly needs the
 * main thread.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.LoginSuccess

internal class LoginViewModelLoginCurrentInfoClosure1x2(
    private val viewModel: LoginViewModel,
) : suspend (LoginSuccess) -> Unit {
    override suspend fun invoke(success: LoginSuccess) {
        viewModel.loginCurrentInfoLiveData.value = success
    }
}
