/*
 * Fetches find-guild screen data from the API service in viewModelScope coroutines and exposes it
 * through LiveData fields. Each public method launches one coroutine that passes a request block
 * and a handler block to a BaseViewModel helper. For the top item and the banner, the handler
 * writes the returned value into the matching LiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.ActivitiesBean
import kotlinx.coroutines.launch

class FindGuildViewModel : BaseViewModel() {

    val searchInitLiveData: MutableLiveData<FindGuildTagBean> by lazy(FindGuildViewModelSearchInitLiveDataClosure2)
    val searchJobsLiveData: MutableLiveData<FindGuildBean> by lazy(FindGuildViewModelSearchJobsLiveDataClosure2)
    /**
     * Created lazily on first access, and typed nullable so the handler can store a null response.
     */
    val homeTopItemLiveData by lazy { MutableLiveData<HomeFindGuildTopBean?>() }
    val homeTopBannerLiveData by lazy { MutableLiveData<ArrayList<FindGuildTopBannerBean>?>() }
    var activitiesList=MutableLiveData<List<ActivitiesBean>>()

    fun searchInit() {
        viewModelScope.launch{
            asynchronousResult("",FindGuildViewModelSearchInitClosure1x1(this@FindGuildViewModel),FindGuildViewModelSearchInitClosure1x2(this@FindGuildViewModel))
        }
    }

    /**
     * All four filter values and this view model are handed to the request closure, so each call
     * sends one fixed set of filters.
     */
    fun searchJobs(scrollId: String, anchorType: String, month: String, platform: String) {
        viewModelScope.launch{
            asynchronousResult("",FindGuildViewModelSearchJobsClosure1x1(this@FindGuildViewModel, anchorType, month, platform, scrollId),FindGuildViewModelSearchJobsClosure1x2(this@FindGuildViewModel))
        }
    }

    fun getHomeTopItem(){
        viewModelScope.launch{
            asynchronousResult("",{
                getApiService().getHomeTopItem(
                    getRequestBody(
                        "configType" to "BUTTON_CONFIG_APP"
                    )
                )
            },{
                // A bound setValue reference stores the result as the new LiveData value.
                it.let(homeTopItemLiveData::setValue)
            })
        }
    }

    fun getHomeTopBanner() {
        viewModelScope.launch {
            asynchronousResult(
                "getHomeTopBanner",
                {
                    getApiService().getBanner(
                        getRequestBody("type" to "RECRUIT_TOP_GUILD")
                    )
                },
                {
                    it.let(homeTopBannerLiveData::setValue)
                }
            )
        }
    }

    fun pop() {
        viewModelScope.launch {
            asynchronousResultAutoError(FindGuildViewModelPopClosure1x1(this@FindGuildViewModel),FindGuildViewModelPopClosure1x2(this@FindGuildViewModel))
        }
    }
}
