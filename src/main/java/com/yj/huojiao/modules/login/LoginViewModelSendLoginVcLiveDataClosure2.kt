/*
 * Factory that returns a new, empty MutableLiveData<Boolean> each time it is invoked.
 */
package com.yj.huojiao.modules.login

import androidx.lifecycle.MutableLiveData

internal object LoginViewModelSendLoginVcLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
