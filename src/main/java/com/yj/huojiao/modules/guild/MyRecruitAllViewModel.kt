/*
 * Supplies the all-statuses list. Refresh asks for page 1 with no status filter, while load more
 * names all five statuses explicitly. If startIndex is below PAGE_SIZE, the first page was not
 * full, so null is posted and currentPage is left unchanged.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.RecruitStatus

class MyRecruitAllViewModel : MyRecruitBaseViewModel() {
    override fun refreshData() {
        currentPage = 1
        fetchRecruitGetByUser(currentPage, 0, null) {
            refreshList.value = it
        }
    }

    override fun loadMoreData(startIndex: Int) {
        if(startIndex < PAGE_SIZE) {
            loadMoreList.value = null
            return
        }
        currentPage++
        fetchRecruitGetByUser(currentPage, startIndex, listOf(RecruitStatus.STATUS_OPENING.value, RecruitStatus.STATUS_TO_BE_OPENED.value, RecruitStatus.STATUS_UNDER_REVIEW.value,
            RecruitStatus.STATUS_AUDIT_FAILURE.value, RecruitStatus.STATUS_CLOSED.value)) {
            loadMoreList.value = it
        }
    }
}
