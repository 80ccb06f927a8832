/*
 * Loads a scout summary and a scout bind history, and sends bind and unbind requests. Each call
 * runs in its own viewModelScope coroutine through asynchronousResult, which gets an empty first
 * argument, a block that makes the request and a block that is given its result. Results land in
 * three LiveData fields for observers, and the calls share no state, so they need no order.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class MyScoutViewModel : BaseViewModel() {
    /**
     * Each LiveData is created on first access, so observers and writers share one instance.
     */
    val myScoutLiveData: MutableLiveData<AnchorMyScoutBean> by lazy(MyScoutViewModelMyScoutLiveDataClosure2)
    val myScoutBindLiveData by lazy { MutableLiveData<Boolean>() }
    val myScoutHistoryLiveData: MutableLiveData<ArrayList<ScoutBindHistory>> by lazy(MyScoutViewModelMyScoutHistoryLiveDataClosure2)

    fun getMyScoutData() {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.getMyScoutData()
            }, {
                // Assigning value rather than posting requires this block to run on the main
                // thread.
                myScoutLiveData.value = it
            })
        }
    }

    fun getScoutBindHistory() {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.getScoutBindHistory()
            }, {
                myScoutHistoryLiveData.value = it
            })
        }
    }

    fun bindScout(scoutId: String) {
        viewModelScope.launch {
            asynchronousResult("", {
                // The body is built inside the request block and carries scoutId under the key
                // "scoutId".
                val requestBody = getRequestBody(
                    "scoutId" to scoutId
                )
                apiService.bindScout(requestBody)
            }, {
                myScoutBindLiveData.value = it
            })
        }
    }


    fun unBindScout(scoutId: String?) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                MyScoutViewModelUnBindScoutClosure1x1(this@MyScoutViewModel),
                MyScoutViewModelUnBindScoutClosure1x2(this@MyScoutViewModel)
            )
        }
    }
}
