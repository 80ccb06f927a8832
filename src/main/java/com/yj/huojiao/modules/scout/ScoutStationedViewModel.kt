/*
 * Collects the scout name and scout type in two LiveData fields and submits both in one request.
 * It publishes the server's reply through insertScoutLiveData. Set both fields before calling
 * insertScout, which reads their current values at send time.
 */
package com.yj.huojiao.modules.scout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.LoginSuccess
import kotlinx.coroutines.launch

class ScoutStationedViewModel : BaseViewModel() {

    val scoutTypeLiveData by lazy {
        // Starts at -1. If no type is set before insertScout runs, -1 is what gets sent.
        MutableLiveData<Int>(-1)
    }

    val scoutNameLiveData by lazy {
        MutableLiveData<String>("")
    }

    val insertScoutLiveData by lazy {
        MutableLiveData<LoginSuccess>()
    }

    fun insertScout() {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.insertScout(
                    getRequestBody(
                        "scoutName" to scoutNameLiveData.value,
                        "type" to scoutTypeLiveData.value
                    )
                )
            }, {
                insertScoutLiveData.value = it
            })
        }
    }
}
