/*
 * Lists session anchors whose status is SIGN_ING. refresh restarts at page 1 into refreshList, and
 * loadMore fetches the next page into loadMoreList.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.GuildSessionStatus

class SessionSignIngViewModel : SessionViewModel() {

    override fun refresh() {
        currentPage = 1
        fetchSessionAnchors(currentPage, 0, GuildSessionStatus.SIGN_ING.value) {
            refreshList.value = it
        }
    }

    override fun loadMore(startIndex: Int) {
        // Advanced before the request, so the first loadMore after refresh asks for page 2.
        currentPage += 1
        fetchSessionAnchors(currentPage, startIndex, GuildSessionStatus.SIGN_ING.value) {
            loadMoreList.value = it
        }
    }

}
