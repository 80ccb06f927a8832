/*
 * Runs home-screen network requests, each launched in viewModelScope so the coroutine ends when
 * the view model is cleared. Results reach callers through the callbacks they pass in, not through
 * LiveData. The two lazy LiveData fields hold a download's finished flag and its progress for
 * observers.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.ActivitiesBean
import kotlinx.coroutines.launch

class HomeViewModel :BaseViewModel(){

    val downloadSuccess by lazy { MediatorLiveData<Boolean>() }
    val downloadProLiveData by lazy { MediatorLiveData<Int>() }//下载进度

    /**
     * Posts a request body with type TOURIST_INDEX_POP and hands the returned activity list to
     * success.
     */
    fun pop(success:((List<ActivitiesBean>)->Unit)){
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.pop(getRequestBody("type" to "TOURIST_INDEX_POP"))
            }){
                success(it)
            }
        }
    }

    fun updateActiveTime() {
        viewModelScope.launch {
            // Passes closure objects rather than lambdas, with an empty error message; the first
            // closure receives this view model.
            asynchronousResult("", HomeViewModelUpdateActiveTimeClosure1x1(this@HomeViewModel), HomeViewModelUpdateActiveTimeClosure1x2())
        }
    }

    //app版本更新
    fun appUpdate(success:((AppUpdateBean)->Unit)){
        // Uses an empty errorMsg and forwards the update info unchanged to the caller's success.
        viewModelScope.launch {
            asynchronousResult(
                errorMsg = "",
                block = {
                    apiService.appUpdate()
                },
                success = {
                    success(it)
                })
        }
    }

    //获取oaid sign
    fun getAndroidOAIDSign(success:((String)->Unit)){
        viewModelScope.launch {
            asynchronousResult(
                errorMsg = "",
                block = {
                    apiService.getAndroidOAIDSign()
                },
                success = {
                    success(it)
                })
        }
    }



}
