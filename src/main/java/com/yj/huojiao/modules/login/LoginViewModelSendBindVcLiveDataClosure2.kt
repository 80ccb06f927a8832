/*
 * Factory that returns a new, empty MutableLiveData<Any> each time it is invoked.
 */
package com.yj.huojiao.modules.login

import androidx.lifecycle.MutableLiveData

internal object LoginViewModelSendBindVcLiveDataClosure2 : () -> MutableLiveData<Any> {
    override fun invoke() = MutableLiveData<Any>()
}
