/*
 * Loads a paged list of anchors and checks whether an anchor resume passes for a recruit. refresh
 * restarts at page 1 and posts to refreshList, while loadMore advances currentPage and posts to
 * loadMoreList, so observers get the first page and later pages on separate streams. Both go
 * through fetchWatchMeAnchors, which launches in viewModelScope and hands the request to
 * asynchronousResultAutoError.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import kotlinx.coroutines.launch

class WatchMeAnchorsViewModel : BaseViewModel() {

    private val PAGE_SIZE = 20
    var currentPage = 1
    var refreshList = MutableLiveData<List<AnchorCvDetailsBean>>()
    var loadMoreList = MutableLiveData<List<AnchorCvDetailsBean>>()

    fun refresh() {
        currentPage = 1
        fetchWatchMeAnchors(1, 0) {
            refreshList.value = it
        }
    }

    fun loadMore(startIndex: Int) {
        // The page number goes up before the request, so after refresh sets 1 the first loadMore
        // asks for page 2 and the next asks for page 3.
        fetchWatchMeAnchors(++currentPage, startIndex) {
            loadMoreList.value = it
        }
    }

    /**
     * The currentPage parameter shadows the field, so the request body uses the value passed in.
     */
    private fun fetchWatchMeAnchors(
        currentPage: Int,
        startIndex: Int,
        success: suspend (List<AnchorCvDetailsBean>) -> Unit
    ) {
        this.viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.watchMeAnchors(
                    getRequestBody(
                        "currentPage" to currentPage,
                        "pageSize" to PAGE_SIZE,
                        "startIndex" to startIndex
                    )
                )
            }, success)
        }
    }

    fun fetchAnchorResumeDetailPassCheck(anchorResumeId: String?, recruitId: String?, success: suspend (Boolean) -> Unit, error: suspend (Throwable, String?) -> Unit) {
        // If either id is null, the method returns without a request, and neither callback runs.
        if(anchorResumeId==null) return
        if(recruitId==null) return
        val map = HashMap<String, String>()
        map["anchorResumeId"] = anchorResumeId
        map["recruitId"] = recruitId

        this.viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.anchorResumeDetailPassCheck(map)
            }, success, error)
        }
    }

}
