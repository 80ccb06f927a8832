/*
 * Uses the same paging as the other recruit tabs, but each request asks for two statuses, draft
 * and to be opened, so both appear in one list.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.RecruitStatus

/**
 * 我的招主-数据筛选 - 待开启
 */
class MyRecruitToBeOpenedViewModel: MyRecruitBaseViewModel() {

    override fun refreshData() {
        currentPage = 1
        fetchRecruitGetByUser(currentPage,0, listOf(RecruitStatus.STATUS_DRAFT.value,RecruitStatus.STATUS_TO_BE_OPENED.value)){
            refreshList.value = it
        }
    }

    override fun loadMoreData(startIndex: Int) {
        if (startIndex < PAGE_SIZE) {
            loadMoreList.value = null
        } else {
            // currentPage goes up before the request, so the first load-more after a refresh asks
            // for page 2.
            currentPage++
            fetchRecruitGetByUser(currentPage, startIndex, listOf(RecruitStatus.STATUS_DRAFT.value,RecruitStatus.STATUS_TO_BE_OPENED.value)){
                loadMoreList.value = it
            }
        }
    }
}
