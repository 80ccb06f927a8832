/*
 * Pages anchors filtered by COMMUNICATE_YES; refresh sets page 1 and start index 0, and its result
 * becomes refreshList's value.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.GuildSessionStatus

class SessionCommunicateYesViewModel : SessionViewModel() {
    override fun refresh() {
        currentPage = 1
        fetchSessionAnchors(
            currentPage,
            0,
            GuildSessionStatus.COMMUNICATE_YES.value
        ) { refreshList.value = it }
    }

    override fun loadMore(startIndex: Int) {
        // The page grows before the fetch, so page 1 is followed by page 2, with the caller's
        // startIndex.
        currentPage++
        fetchSessionAnchors(
            currentPage,
            startIndex,
            GuildSessionStatus.COMMUNICATE_YES.value
        ) { loadMoreList.value = it }
    }
}
