/*
 * Wraps the anchor platform requests on apiService for the UI. Every public method launches a
 * coroutine in viewModelScope and passes asynchronousResult an empty string, a request block and a
 * result handler. The add call reports through addAnchorPlatformLiveData. The live-state and
 * resumeId calls hand the caller's success callback to their handlers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import kotlinx.coroutines.launch

class AnchorPlatformManagerViewModel : BaseViewModel() {

    /**
     * Lazy creation means the first access builds the instance, and observers and setters then
     * share that one object.
     */
    val anchorPlatformLiveData by lazy { MutableLiveData<AnchorPlatformManagerBean>() }
    val addAnchorPlatformLiveData by lazy { MutableLiveData<Boolean>() }
    val updateAnchorPlatformLiveData: MutableLiveData<Boolean> by lazy(AnchorPlatformManagerViewModelUpdateAnchorPlatformLiveDataClosure2)

    // 查询主播平台-分类-信息
    fun getAnchorPlatform(anchorResumeId: String) {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.getAnchorPlatform(anchorResumeId)
            }, AnchorPlatformManagerViewModelGetAnchorPlatformClosure1x2(this@AnchorPlatformManagerViewModel))
        }
    }

    // 添加主播平台-分类-信息
    fun addAnchorPlatform(addAnchorPlatformBean: AddAnchorPlatformBean){
        viewModelScope.launch {
            asynchronousResult("",{
                // The bean is serialized with Gson, and RetrofitManager.getRequestBody wraps the
                // JSON string as the request body.
                apiService.addAnchorPlatform(RetrofitManager.getRequestBody(Gson().toJson(addAnchorPlatformBean)))
            }, {
                // LiveData keeps this true, so an observer that attaches later still receives it.
                addAnchorPlatformLiveData.value = true
            })
        }
    }

    // 修改主播平台-分类-信息
    fun updateAnchorPlatform(anchorPlatform: AnchorPlatformManagerBeanItem, isDelete: Boolean = false){
        viewModelScope.launch {
            // Both the item and the isDelete flag are captured into the handlers, so one method
            // serves both edit and delete.
            asynchronousResult("",AnchorPlatformManagerViewModelUpdateAnchorPlatformClosure1x1(this@AnchorPlatformManagerViewModel, anchorPlatform),
                AnchorPlatformManagerViewModelUpdateAnchorPlatformClosure1x2(this@AnchorPlatformManagerViewModel, isDelete))
        }
    }

    // 更新主播直播状态
    fun updateAnchorLiveState(live: Boolean, success: (String?, String?) -> Unit) {
        viewModelScope.launch {
            // The body carries the single key live with the given Boolean and is built before the
            // request starts.
            val body = getRequestBody("live" to live)
            asynchronousResult("", AnchorPlatformManagerViewModelUpdateAnchorLiveStateClosure1x1(this@AnchorPlatformManagerViewModel, body), AnchorPlatformManagerViewModelUpdateAnchorLiveStateClosure1x2(success))
        }
    }

    /**
     * 刷新个人角色resumeId
     */
    fun updateAnchorResumeId(success: (String?, String?) -> Unit) {
        viewModelScope.launch {
            asynchronousResult("", AnchorPlatformManagerViewModelUpdateAnchorResumeIdClosure1x1(this@AnchorPlatformManagerViewModel), AnchorPlatformManagerViewModelUpdateAnchorResumeIdClosure1x2(success))
        }
    }

}
