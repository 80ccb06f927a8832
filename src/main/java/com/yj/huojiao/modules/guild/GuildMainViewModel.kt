/*
 * Holds a guild page's state as LiveData and fills it from the API inside viewModelScope
 * coroutines. fetchGuildDetail loads the guild info, and fetchEditGuildBackgroundImgs later needs
 * that info for its guild id. refresh and loadMore page through recruit items for the id held in
 * the guildId LiveData. Each request goes through asynchronousResultAutoError, whose success
 * callback posts the result to the matching LiveData.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.http.bean.GuildInfoBean
import com.yj.huojiao.http.bean.RecruitItemBean
import kotlinx.coroutines.launch

class GuildMainViewModel : BaseViewModel() {

    val PAGE_SIZE = 20;
    /**
     * A 1-based page counter: refresh resets it to 1 and loadMore pre-increments it, so the first
     * loadMore after a refresh asks for page 2.
     */
    var currentPage = 1

    /**
     * Must hold a non-empty id before refresh or loadMore, otherwise they return without making a
     * request.
     */
    var guildId: MutableLiveData<String> = MutableLiveData<String>()
    var guildInfo: MutableLiveData<GuildInfoBean> = MutableLiveData<GuildInfoBean>()
    var refreshList: MutableLiveData<List<RecruitItemBean>> = MutableLiveData<List<RecruitItemBean>>()
    var loadMoreList: MutableLiveData<List<RecruitItemBean>> = MutableLiveData<List<RecruitItemBean>>()
    var backgroundImgs: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    var photoRespList: MutableLiveData<ArrayList<AlbumBean>> = MutableLiveData<ArrayList<AlbumBean>>()

    /**
     * A null id returns without making a request, and one response fills guildInfo, backgroundImgs
     * and photoRespList together.
     */
    fun fetchGuildDetail(guildId: String?) {
        if (guildId == null) {
            return
        }
        viewModelScope.launch {
            asynchronousResultAutoError(
                block = { apiService.guildDetail(guildId) },
                success = {
                    guildInfo.value = it
                    backgroundImgs.value = it?.backgroundImgs
                    photoRespList.value = it?.photoRespList
                }
            )
        }
    }

    fun refresh() {
        currentPage = 1
        fetchRecruitSearchByDoc(1, 0) {
            refreshList.value = it
        }
    }

    fun loadMore(startIndex : Int) {
        fetchRecruitSearchByDoc(++currentPage, startIndex) {
            loadMoreList.value = it
        }
    }

    /**
     * The currentPage parameter shadows the field, so callers pass the page in explicitly.
     */
    private fun fetchRecruitSearchByDoc(currentPage: Int, startIndex: Int, success: suspend (
        List<RecruitItemBean>
    ) -> Unit) {
        val gid = guildId.value ?: return
        if (gid.isEmpty()) return

        viewModelScope.launch {
            asynchronousResultAutoError(
                block = GuildMainViewModelFetchRecruitSearchByDocClosure1x1(this@GuildMainViewModel, currentPage, startIndex),
                success = success
            )
        }
    }

    fun fetchEditGuildBackgroundImgs(imgs: List<String>) {
        // Uses the id from the loaded guildInfo, not the guildId LiveData, so nothing is sent
        // until fetchGuildDetail has succeeded.
        val guild = guildInfo.value?.guildId ?: return
        val bodyJson = JSONObject()
        bodyJson.put("guildId", guild)
        bodyJson.put("backgroundImgs", imgs)
        viewModelScope.launch {
            // On success, backgroundImgs is set to the submitted list rather than reloaded from
            // the server.
            asynchronousResultAutoError(
                block = {
                    RetrofitManager.getRequestBody(Gson().toJson(bodyJson)).let {
                        apiService.guildEdit(it)
                    }
                },
                success = {
                    backgroundImgs.value = imgs
                }
            )
        }
    }
}
