/*
 * Fetches one page of earnings and publishes it through myEarningsInfoList for observers.
 */
package com.yj.huojiao.modules.scout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class MyEarningsViewModel : BaseViewModel() {
    //我的收益
    val myEarningsInfoList by lazy { MutableLiveData<ArrayList<MyEarningsInfoListItem>>() }
    /**
     * Page size is fixed at 30; callers choose only the page number and earnings type.
     */
    fun myEarningsInfoList(currentPage: Int, profitInfoType: Int) {
        viewModelScope.launch {
            asynchronousResult("", {
                apiService.myEarningsInfoList(
                    getRequestBody(
                        "currentPage" to currentPage,
                        "pageSize" to 30,
                        "profitInfoType" to profitInfoType
                    )
                )
            }) {
                // Each response replaces the whole list, so observers get one page rather than an
                // accumulated list.
                myEarningsInfoList.value = it
            }
        }
    }
}
