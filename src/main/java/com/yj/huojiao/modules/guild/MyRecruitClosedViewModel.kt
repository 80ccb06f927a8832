/*
 * Fetches the user's closed recruits, resetting to page 1 on refresh and advancing currentPage for
 * each further page.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.RecruitStatus

/**
 * 请求已关闭招募列表的viewModel
 */

class MyRecruitClosedViewModel : MyRecruitBaseViewModel() {

    override fun refreshData(){
        currentPage = 1
        fetchRecruitGetByUser(currentPage,0,listOf(RecruitStatus.STATUS_CLOSED.value)) { response ->
            refreshList.value = response
        }
    }


    override fun loadMoreData(startIndex: Int) {
        // A startIndex below PAGE_SIZE, such as 12 of 20, means the loaded items do not fill a
        // page, so null is posted and no request is made.
        if (startIndex < PAGE_SIZE) {
            loadMoreList.value = null
        } else {
            currentPage++
            fetchRecruitGetByUser(currentPage,startIndex,listOf(RecruitStatus.STATUS_CLOSED.value)) {response ->
                loadMoreList.value = response
            }
        }
    }
}
