/*
 * Takes the LoginSuccess from a one-click login and stores it in the view model's
 * oneClickLoginLiveData for observers.
 */
package com.yj.huojiao.modules.login

import com.yj.huojiao.http.bean.LoginSuccess

/**
 * 一键登录成功处理器类，用于处理一键登录成功后的逻辑。
 * @property model LoginViewModel对象，用于访问登录视图模型的数据和方法。
 */
internal class LoginViewModelOneClickLoginClosure1x2(
    private val model: LoginViewModel,
) : suspend (LoginSuccess) -> Unit {
    /**
     * 处理一键登录成功后的逻辑。
     * @param success 一键登录成功后的数据，封装在LoginSuccess对象中。
     */
    override suspend operator fun invoke(success: LoginSuccess) {
        // Uses value, not postValue, so this must run on the main thread.
        model.oneClickLoginLiveData.value = success
    }
}
