/*
 * Fetches the live platform list from apiService and sets it on livePlatformListLiveData for
 * observers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

open class LivePlatformViewModel:BaseViewModel(){
    val livePlatformListLiveData by lazy { MutableLiveData<LivePlatformListBean>() }

    fun getLivePlatformList(anchorResumeId:String = ""){
        val map = HashMap<String, String>()
        // The default empty id leaves the map empty, so the request carries no anchorResumeId.
        if (anchorResumeId != ""){
            map.put("anchorResumeId", anchorResumeId)
        }
        viewModelScope.launch {
            // The fetched list reaches livePlatformListLiveData only through this callback.
            asynchronousResult("",
                {apiService.getLivePlatformList(map)},
                {livePlatformListLiveData.value = it})
        }
    }
}
