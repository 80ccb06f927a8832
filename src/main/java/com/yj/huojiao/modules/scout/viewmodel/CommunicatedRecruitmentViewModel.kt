/*
 * Loads paged lists from three apiService endpoints. Each method launches a coroutine in
 * viewModelScope, builds a request body with getRequestBody, runs the call through
 * asynchronousResult, and passes the result on to one shared resultLiveData. An observer cannot
 * tell which endpoint produced a value, and the call whose callback runs last overwrites the
 * others.
 */
package com.yj.huojiao.modules.scout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class CommunicatedRecruitmentViewModel : BaseViewModel() {

    /**
     * The LiveData is created on first access and receives the results of all three loaders below.
     */
    val resultLiveData: MutableLiveData<ArrayList<CommunicateBean>> by lazy {
        MutableLiveData<ArrayList<CommunicateBean>>()
    }



    /**
     * The page size is fixed at 30 for every loader, so a caller fetches page N by passing N as
     * currentPage.
     */
    fun getCommunicateList(currentPage: Int, agree: Boolean) {
        viewModelScope.launch {
            asynchronousResult(""
                , {
                    apiService.getCommunicateList(
                        getRequestBody(
                            "currentPage" to currentPage,
                            "pageSize" to 30,
                            "agree" to agree
                        )
                    )
                }
                , {
                    resultLiveData.value = it
                }
            )
        }
    }

    /**
     * Unlike the other loaders, this request sends only the paging fields.
     */
    fun getSeenMeList(currentPage: Int) {
        viewModelScope.launch {
            asynchronousResult(""
                , {
                    apiService.getSeenMeList(
                        getRequestBody(
                            "currentPage" to currentPage,
                            "pageSize" to 30
                        )
                    )
                }
                , {
                    resultLiveData.value = it
                }
            )
        }
    }

    /**
     * signType is passed through to the request as given.
     */
    fun getSigningList(currentPage: Int,signType: Int){
        viewModelScope.launch {
            asynchronousResult(""
                , {
                    apiService.getSigningList(
                        getRequestBody(
                            "currentPage" to currentPage,
                            "pageSize" to 30,
                            "signType" to signType
                        )
                    )
                }
                , {
                    resultLiveData.value = it
                }
            )
        }
    }
}
