/*
 * Holds the form state for adding an anchor and submits it. insertAnchor serializes the request to
 * JSON with Gson, sends it through apiService inside viewModelScope, and sets insertAnchorLiveData
 * to true when the success block runs.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import kotlinx.coroutines.launch

class AnchorInsertViewModel : LivePlatformViewModel() {

    val anchorSexLiveData by lazy {
        MutableLiveData(0)
    }

    // 主播姓名
    val anchorNameLiveData by lazy {
        MutableLiveData("")
    }

    // 主播意向
    val anchorIntentionLiveData by lazy {
        MutableLiveData("")
    }

    /**
     * Starts with no value and is only ever set to true, so a failed request leaves it unchanged.
     */
    val insertAnchorLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    fun insertAnchor(anchorAddReq: AnchorAddReq) {
        viewModelScope.launch {
            asynchronousResult("", {
                val json = Gson().toJson(anchorAddReq)
                apiService.insertAnchor(RetrofitManager.getRequestBody(json))
            }, {
                insertAnchorLiveData.value = true
            })
        }
    }

}
