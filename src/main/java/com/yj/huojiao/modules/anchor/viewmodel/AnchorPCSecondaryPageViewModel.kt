/*
 * Loads paged lists for the anchor's secondary pages and toggles whether a job is collected,
 * launching every call in viewModelScope so it is cancelled when the ViewModel is cleared. Each
 * loader hands asynchronousResult a request step and a result step. The two inline loaders publish
 * into the shared successLiveData, so results from different loaders overwrite one another. The
 * collect toggle reports through the caller's own callbacks instead.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class AnchorPCSecondaryPageViewModel : BaseViewModel() {

    /**
     * Created on first access and then shared by every loader that writes to it, so observers see
     * only the last response delivered.
     */
    val successLiveData: MutableLiveData<AnchorPCSecondaryBean> by lazy(AnchorPCSecondaryPageViewModelSuccessLiveDataClosure2)

    //邀请我的
    fun getInviteMeData(currentPage: Int) {
        viewModelScope.launch {
            asynchronousResult("", {
                // The page size is fixed at 30 and startIndex at 0, so paging depends on
                // currentPage alone.
                apiService.getInviteMeData(
                    getRequestBody(
                        Pair("currentPage", currentPage),
                        Pair("pageSize", 30),
                        Pair("startIndex", 0),
                    )
                )
            }, {
                successLiveData.value = it
            })
        }
    }

    //已报名
     fun getRegisteredData(currentPage: Int) {
        viewModelScope.launch {
            // The request and result steps are objects that capture this ViewModel and
            // currentPage.
            asynchronousResult(
                "",
                AnchorPCSecondaryPageViewModelGetRegisteredDataClosure1x1(this@AnchorPCSecondaryPageViewModel, currentPage),
                AnchorPCSecondaryPageViewModelGetRegisteredDataClosure1x2(this@AnchorPCSecondaryPageViewModel)
            )
        }
    }

    /*
         谁看过我
     */
    fun getSeenMeData(currentPage: Int) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                AnchorPCSecondaryPageViewModelGetSeenMeDataClosure1x1(this@AnchorPCSecondaryPageViewModel, currentPage),
                AnchorPCSecondaryPageViewModelGetSeenMeDataClosure1x2(this@AnchorPCSecondaryPageViewModel)
            )
        }
    }

    /*
      我的收藏
      */
    fun getCollectJobsData(currentPage: Int) {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.getCollectJobsData(
                    getRequestBody(
                        Pair("currentPage", currentPage),
                        Pair("pageSize", 30),
                        Pair("startIndex", 0),
                    )
                )
            }, {
                successLiveData.value = it
            })
        }

    }

    /*
       收藏，取消收藏招聘
    */
    fun getRecruitmentCollect(
        isCollect: Boolean, idReq: String,
        position: Int, success: (Boolean, Int) -> Unit, error: (Throwable, String) -> Unit
    ) {
        viewModelScope.launch {
            // The request step captures isCollect and idReq, the success step gets the caller's
            // callback plus position, and the error step wraps the caller's error callback.
            asynchronousResult(
                "",
                AnchorPCSecondaryPageViewModelGetRecruitmentCollectClosure1x1(this@AnchorPCSecondaryPageViewModel, isCollect, idReq),
                AnchorPCSecondaryPageViewModelGetRecruitmentCollectClosure1x2(success, position),
                AnchorPCSecondaryPageViewModelGetRecruitmentCollectClosure1x3(error)
            )
        }
    }
}
