/*
 * Loads a company's guilds in pages of 20 and sends guild join requests. Refreshes reset paging
 * and go to refreshGuildList, while further pages go to loadMoreGuildList. Both kinds of query
 * build a request body in a coroutine and pass the result to a callback.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.GuildBean

import kotlinx.coroutines.launch

class GuildChooseViewModel : BaseViewModel() {
    var refreshGuildList = MutableLiveData<List<GuildBean>>()
    var loadMoreGuildList = MutableLiveData<List<GuildBean>>()

    private var currentPage = 1
    private val pageSize = 20

    //========= 工会查询 =========
    fun refreshGuild(companyId: Long) {
        // Resetting the page here makes the next load-more request page 2.
        currentPage = 1
        fetchQueryGuild(companyId, 1, pageSize, 0) { list ->
            refreshGuildList.value = list
        }
    }

    fun loadMoreGuild(companyId: Long, startIndex: Int) {
        // A start index below 20, such as 15 loaded items, means the last page was not full. Null
        // is posted so observers can stop paging.
        if (startIndex < pageSize) {
            loadMoreGuildList.value = null
            return
        }
        // The pre-increment moves from page 1 to page 2 before the request. A null result is not
        // posted.
        fetchQueryGuild(companyId, ++currentPage, pageSize, startIndex) { list ->
            list?.let { loadMoreGuildList.value = it }
        }
    }

    /**
     * 查询工会
     */
    private fun fetchQueryGuild(
        companyId: Long,
        currentPage: Int,
        pageSize: Int,
        startIndex: Int,
        success: suspend (List<GuildBean>?) -> Unit
    ) {
        // The coroutine is tied to the ViewModel's lifetime.
        viewModelScope.launch {
            asynchronousResultAutoError({
                val requestBody = getRequestBody(
                    "companyId" to companyId,
                    "currentPage" to currentPage,
                    "pageSize" to pageSize,
                    "startIndex" to startIndex,
                )
                apiService.queryGuild(requestBody)
            }, success)
        }
    }

    /**
     * 加入工会
     */
    fun fetchJoinApply(guildId: Long, nickname: String, success: suspend (Any?) -> Unit) {
        viewModelScope.launch {
            asynchronousResultAutoError({
                val requestBody = getRequestBody(
                    "guildId" to guildId,
                    "nickname" to nickname,
                )
                apiService.joinApply(requestBody)
            }, success)
        }
    }

}
