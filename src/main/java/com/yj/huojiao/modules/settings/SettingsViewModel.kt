/*
 * Asks the server for the user's Wx binding state with the "APP" argument and publishes the
 * returned bean through userIsBindWx.
 */
package com.yj.huojiao.modules.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.yj.huojiao.base.BaseViewModel

import kotlinx.coroutines.launch

class SettingsViewModel : BaseViewModel() {


    val userIsBindWx by lazy { MutableLiveData<UserIsBindWxBean>() }

    fun userIsBindWx() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.userIsBindWx("APP")
            }) {
                userIsBindWx.value = it
            }
        }
    }
}
