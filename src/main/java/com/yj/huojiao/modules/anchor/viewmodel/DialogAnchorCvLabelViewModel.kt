/*
 * Loads entertainment and game labels for a given type: each call launches a coroutine in
 * viewModelScope, makes the apiService request through asynchronousResult, and posts the result to
 * its matching LiveData, which observers read.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class DialogAnchorCvLabelViewModel : BaseViewModel() {
    /**
     * Lazy, so observers and the result callback share one instance.
     */
    val entertainmentLabelLiveData: MutableLiveData<EntertainmentLabelBean> by lazy { MutableLiveData<EntertainmentLabelBean>() }

    fun entertainmentLabel(type: String) {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.entertainmentLabel(type)
            }, {
                entertainmentLabelLiveData.value = it
            })
        }
    }

    val gameLabelLiveData: MutableLiveData<AnchorCvGameLabelBean> by lazy { MutableLiveData<AnchorCvGameLabelBean>() }

    /**
     * Works like entertainmentLabel, but the game result goes to gameLabelLiveData.
     */
    fun gameLabel(type: String) {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.gameLabel(type)
            }, {
                gameLabelLiveData.value = it
            })
        }
    }
}
