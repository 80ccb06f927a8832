/*
 * Sends the chosen identity to the API inside viewModelScope. On success it logs out of the
 * Hyphenate EMClient, then publishes the returned LoginSuccess through identitySelectingLiveData
 * for observers.
 */
package com.yj.huojiao.modules.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMClient
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.LoginSuccess
import kotlinx.coroutines.launch

class IdentitySelectingViewModel : BaseViewModel() {
    val identitySelectingLiveData by lazy { MutableLiveData<LoginSuccess>() }
    fun selectUserIdentity(userIdentity: String) {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.selectUserIdentity(userIdentity)
            }, {
                EMClient.getInstance().logout(true)
                identitySelectingLiveData.value = it
            })
        }
    }
}
