/*
 * Success handler for WeChat login that places the returned LoginSuccess in the view model's
 * wxLoginLiveData, which notifies its observers.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.LoginSuccess

/**
 * 微信请求登录成功
 **/
internal class LoginViewModelWxLoginClosure1x2(
    private val viewModel: LoginViewModel
) : suspend (LoginSuccess) -> Unit {

    override suspend fun invoke(success: LoginSuccess) {
        viewModel.wxLoginLiveData.value = success
    }
}
