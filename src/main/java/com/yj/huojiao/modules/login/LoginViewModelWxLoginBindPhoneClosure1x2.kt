/*
 * Success handler for phone binding that publishes the returned LoginSuccess to the view model's
 * live data.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.LoginSuccess

/**
 *微信登录绑定手机号成功
 **/
internal class LoginViewModelWxLoginBindPhoneClosure1x2(
    private val viewModel: LoginViewModel
) : suspend (LoginSuccess) -> Unit {

    override suspend fun invoke(success: LoginSuccess) {
        // Assigning value instead of calling postValue means this must run on the main thread.
        viewModel.wxLoginBindPhoneLiveData.value = success
    }
}
