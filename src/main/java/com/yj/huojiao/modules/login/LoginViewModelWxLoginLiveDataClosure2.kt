/*
 * Factory that returns a new, empty MutableLiveData for LoginSuccess values on every call and
 * keeps no state.
 */
package com.yj.huojiao.modules.login

import androidx.lifecycle.MutableLiveData

import com.yj.huojiao.http.bean.LoginSuccess

internal object LoginViewModelWxLoginLiveDataClosure2 : () -> MutableLiveData<LoginSuccess> {
    override fun invoke(): MutableLiveData<LoginSuccess> {
        return MutableLiveData<LoginSuccess>()
    }
}
