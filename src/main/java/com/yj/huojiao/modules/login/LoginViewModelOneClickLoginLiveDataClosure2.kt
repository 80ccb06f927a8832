package com.yj.huojiao.modules.login

import androidx.lifecycle.MutableLiveData

import com.yj.huojiao.http.bean.LoginSuccess

/**
 * 一键登录LiveData工厂类，用于创建LiveData实例。
 */
internal object LoginViewModelOneClickLoginLiveDataClosure2 : () -> MutableLiveData<LoginSuccess> {
    /**
     * 创建一键登录LiveData实例。
     * @return 一键登录LiveData实例。
     */
    override fun invoke() = MutableLiveData<LoginSuccess>()
}
