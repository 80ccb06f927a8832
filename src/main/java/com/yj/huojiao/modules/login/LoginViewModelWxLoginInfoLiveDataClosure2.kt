/*
 * Factory that returns a new, empty MutableLiveData of string pairs on every invocation and keeps
 * no state.
 */
package com.yj.huojiao.modules.login

import androidx.lifecycle.MutableLiveData

import kotlin.Pair

internal object LoginViewModelWxLoginInfoLiveDataClosure2 : () -> MutableLiveData<Pair<String, String>> {
    override fun invoke(): MutableLiveData<Pair<String, String>> {
        return MutableLiveData<Pair<String, String>>()
    }
}
