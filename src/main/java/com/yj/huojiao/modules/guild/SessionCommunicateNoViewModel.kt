/*
 * Pages the anchor list filtered by COMMUNICATE_NO status; refresh restarts at page 1 and index 0
 * and fills refreshList, while loadMore fills loadMoreList.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.GuildSessionStatus

class SessionCommunicateNoViewModel : SessionViewModel() {
    override fun refresh() {
        currentPage = 1
        fetchSessionAnchors(
            currentPage,
            0,
            GuildSessionStatus.COMMUNICATE_NO.value
        ) { refreshList.value = it }
    }

    override fun loadMore(startIndex: Int) {
        // Raised before fetching, so a refresh followed by loadMore requests page 2.
        currentPage++
        fetchSessionAnchors(
            currentPage,
            startIndex,
            GuildSessionStatus.COMMUNICATE_NO.value
        ) { loadMoreList.value = it }
    }
}
