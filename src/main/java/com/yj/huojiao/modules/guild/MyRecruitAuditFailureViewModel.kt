/*
 * Supplies the audit-failure list, filtering both refresh and load more to that one status.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.RecruitStatus

class MyRecruitAuditFailureViewModel : MyRecruitBaseViewModel() {
    override fun refreshData() {
        currentPage = 1
        fetchRecruitGetByUser(currentPage, 0, listOf(RecruitStatus.STATUS_AUDIT_FAILURE.value)) {
            refreshList.value = it
        }
    }

    override fun loadMoreData(startIndex: Int) {
        // A first page shorter than PAGE_SIZE means there is nothing more to fetch, so null
        // signals the end without advancing currentPage.
        if(startIndex < PAGE_SIZE) {
            loadMoreList.value = null
            return
        }
        currentPage++
        fetchRecruitGetByUser(currentPage, startIndex, listOf(RecruitStatus.STATUS_AUDIT_FAILURE.value)) {
            loadMoreList.value = it
        }
    }
}
