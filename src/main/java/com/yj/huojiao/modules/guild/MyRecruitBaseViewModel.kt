/*
 * Builds a paged request for the current user's recruit list and launches it in viewModelScope.
 * Subclasses choose the status filter and post results to the two LiveData fields, sharing
 * currentPage between refresh and load-more calls.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.RecruitBean
import kotlinx.coroutines.launch

/**
 * 分页请求当前用户招募列表的基础viewModel
 */

abstract class MyRecruitBaseViewModel : BaseViewModel() {

    var currentPage = 1
    var PAGE_SIZE = 20

    /**
     * Refresh results go here and load-more results go to loadMoreList, so observers can tell a
     * replacing page from an appended one.
     */
    var refreshList = MutableLiveData<List<RecruitBean>?>()
    var loadMoreList = MutableLiveData<List<RecruitBean>?>()

    /**
     * 通用的按状态获取当前用户招募列表的接口
     * */
    fun fetchRecruitGetByUser(
        currentPage: Int,
        startIndex: Int,
        status: List<Int>? = null,
        success: (suspend (List<RecruitBean>) -> Unit)
    ) {
        // The body takes the currentPage and startIndex parameters, not the fields, while pageSize
        // always comes from PAGE_SIZE.
        val jsonLink = JSONObject()
        jsonLink["currentPage"] = currentPage
        jsonLink["pageSize"] = PAGE_SIZE
        jsonLink["startIndex"] = startIndex
        jsonLink["status"] = status
        viewModelScope.launch {
            asynchronousResultAutoError({
                val jsonString = Gson().toJson(jsonLink)
                val requestBody = RetrofitManager.getRequestBody(jsonString)
                apiService.recruitGetByUser(requestBody)
            }, success = success)
        }
    }

    abstract fun refreshData()

    abstract fun loadMoreData(startIndex: Int)

}
