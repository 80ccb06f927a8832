/*
 * Holds one recruitment's detail in recruitDetail and sends the requests that load it, close it,
 * open it and check for a usable recruit order. Close and check take the id from the detail
 * already loaded. So fetchRecruitMyDetail must succeed before either of them does anything. Each
 * request runs in viewModelScope and goes through asynchronousResultAutoError. Close then reloads
 * the detail, so observers see the new status.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.RecruitDetailBean
import kotlinx.coroutines.launch

/**
 * 我的招募详情
 */
class MyRecruitDetailsViewModel : BaseViewModel() {

    /**
     * Set through value inside viewModelScope coroutines, which run on the main thread.
     */
    val recruitDetail = MutableLiveData<RecruitDetailBean>()

    fun fetchRecruitMyDetail(id: String) {
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.recruitMyDetail(getRequestBody("id" to id))
            }) {
                recruitDetail.value = it
            }
        }
    }

    /**
     * 关闭招募，成功后刷新详情
     */
    fun fetchRecruitClose() {
        // With no detail loaded yet, this returns silently and sends no request.
        val id = recruitDetail.value?.id ?: return
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.recruitChangeStatus(getRequestBody("id" to id, "status" to false))
            }) {
                // The reload publishes a fresh bean to recruitDetail instead of patching the
                // current one.
                fetchRecruitMyDetail(id)
            }
        }
    }

    /**
     * 使用招募令开放招募，成功后刷新详情
     */
    fun fetchRecruitOpen(id: String) {
        // The request and success handlers are given as objects built from this ViewModel and the
        // id.
        viewModelScope.launch {
            asynchronousResultAutoError(
                MyRecruitDetailsViewModelFetchRecruitOpenClosure1x1(this@MyRecruitDetailsViewModel, id),
                MyRecruitDetailsViewModelFetchRecruitOpenClosure1x2(this@MyRecruitDetailsViewModel, id)
            )
        }
    }

    /**
     * 是否有可用于开放招募的招募令：有则 count 为 1，否则为 0
     */
    fun fetchHasReleasePropCount(success: (Int?) -> Unit) {
        // The callback is never invoked if no detail has been loaded.
        val id = recruitDetail.value?.id ?: return
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.hasReleasePropCount(getRequestBody("recruitId" to id))
            }) {
                // Only true maps to 1; false and a null result both give 0.
                success(if (it == true) 1 else 0)
            }
        }
    }
}
