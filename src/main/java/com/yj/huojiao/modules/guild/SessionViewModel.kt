/*
 * Shared base for paged anchor lists. Subclasses implement refresh and loadMore, which call
 * fetchSessionAnchors with a status and push each result into refreshList or loadMoreList.
 * Requests run in viewModelScope, so results reach LiveData later through the success callback.
 * currentPage is mutable state shared with subclasses.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.AnchorCvDetailsBean

import kotlinx.coroutines.launch

abstract class SessionViewModel: BaseViewModel() {
    /**
     * Sends currentPage, the fixed PAGE_SIZE, startIndex and status to sessionAnchors; success
     * receives the returned anchor list.
     */
    fun fetchSessionAnchors(
        currentPage: Int,
        startIndex: Int,
        status: String,
        success: suspend (List<AnchorCvDetailsBean>) -> Unit,
    ) {
        viewModelScope.launch {
            asynchronousResultAutoError({
                val params = getRequestBody(
                    "currentPage" to currentPage,
                    "pageSize" to PAGE_SIZE,
                    "startIndex" to startIndex,
                    "status" to status
                )
                apiService.sessionAnchors(params)
            }, success = success)
        }
    }

    fun fetchAnchorResumeDetailPassCheck(
        anchorResumeId: String?,
        recruitId: String?,
        success: suspend (Boolean) -> Unit,
        error: (suspend (Throwable, String) -> Unit)
    ) {
        // If either id is null, the method returns before launching, so neither success nor error
        // is called.
        anchorResumeId ?: return
        recruitId ?: return
        val map =  HashMap<String, String>()
        map["anchorResumeId"] = anchorResumeId
        map["recruitId"] = recruitId
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.anchorResumeDetailPassCheck(map)
            }, success = success, error = error)
        }
    }

    val PAGE_SIZE = 20
    /**
     * SessionSignIngViewModel resets this to 1 in refresh and increments it in loadMore.
     */
    var currentPage = 1
    abstract fun refresh()
    abstract fun loadMore(startIndex: Int)

    var refreshList = MutableLiveData<List<AnchorCvDetailsBean>>()

    var loadMoreList = MutableLiveData<List<AnchorCvDetailsBean>>()
}
