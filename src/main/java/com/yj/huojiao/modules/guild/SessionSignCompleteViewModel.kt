/*
 * Pages anchors filtered by SIGN_COMPLETE, writing refresh results to refreshList and load-more
 * results to loadMoreList.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.GuildSessionStatus

class SessionSignCompleteViewModel : SessionViewModel() {
    override fun refresh() {
        // Refresh always restarts at page 1 with start index 0.
        currentPage = 1
        fetchSessionAnchors(
            currentPage,
            0,
            GuildSessionStatus.SIGN_COMPLETE.value
        ) { refreshList.value = it }
    }

    override fun loadMore(startIndex: Int) {
        // The page is raised before the fetch; the caller's startIndex passes through unchanged.
        currentPage++
        fetchSessionAnchors(
            currentPage,
            startIndex,
            GuildSessionStatus.SIGN_COMPLETE.value
        ) { loadMoreList.value = it }
    }
}
