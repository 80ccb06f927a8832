/*
 * Creates a new, empty live data holder for the logout flag on each call.
 */
package com.yj.huojiao.modules.login

import androidx.lifecycle.MutableLiveData

internal object LoginViewModelLogoutLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
