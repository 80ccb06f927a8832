/*
 * Backs the message list. Each loader builds a request and calls asynchronousResult inside
 * viewModelScope, so the work is cancelled when the model is cleared. Reply handling for login,
 * conversations and recruits is done by the named closure classes passed in. Only fetchBanner
 * handles its reply inline, storing it in bannerList. The logging flag guards userToken against
 * overlapping calls.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.hyphenate.chat.EMClient
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.BannerBean
import com.yj.huojiao.http.bean.BannerType
import com.yj.huojiao.http.bean.RecruitBean
import com.yj.huojiao.http.bean.SessionBean
import com.yj.huojiao.utils.SpUtil
import kotlinx.coroutines.launch

/**
 * 消息列表：登录环信，按环信会话取会话扩展信息（对方信息、双选进度），合并最后一条消息与未读数
 */
class SessionViewModel : BaseViewModel() {

    val recruitList = MutableLiveData<List<RecruitBean>>()
    val refreshList = MutableLiveData<MutableList<SessionBean>?>()
    val unreadMessageCount = MutableLiveData<Int>()
    val bannerList = MutableLiveData<ArrayList<BannerBean>>()

    /** 按招募筛选会话，null 为全部 */
    var recruitId: String? = null

    /** 正在登录环信 */
    @set:JvmName("logging")
    var logging = false

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    /**
     * 取环信 token 并登录，成功后加载会话
     */
    fun userToken(loginImSuccess: () -> Unit) {
        // A second call while logging is true returns at once. This method never clears the flag,
        // so setLogging(false) or the property itself must reset it.
        if (logging) return
        logging = true
        viewModelScope.launch {
            asynchronousResult(
                "",
                SessionViewModelUserTokenClosure1x1(this@SessionViewModel),
                SessionViewModelUserTokenClosure1x2(this@SessionViewModel, loginImSuccess),
                SessionViewModelUserTokenClosure1x3(this@SessionViewModel)
            )
        }
    }

    /**
     * 本地环信会话 + 服务端会话扩展信息 → refreshList、unreadMessageCount
     */
    fun loadConversations() {
        // The local conversations are read before the request, and the same map is later passed on
        // together with the server list.
        val conversations = EMClient.getInstance().chatManager().allConversations
        val json = JSONObject()
        json["userNames"] = conversations.keys.toList()
        // A null recruitId is put into the request as it is.
        json["recruitId"] = recruitId
        viewModelScope.launch {
            // A null reply becomes a null list here, not an empty one.
            asynchronousResult("", SessionViewModelListExtendInfoClosure1x1(this@SessionViewModel, json)) { list ->
                launch(block = SessionViewModelGetListExtendInfoClosure1x1(list?.toMutableList(), conversations, this@SessionViewModel))
            }
        }
    }

    /**
     * 当前用户的招募
     */
    fun fetchRecruitGetByUser() {
        val json = JSONObject()
        // Always asks for one page of up to 100 recruits starting at index 0.
        json["currentPage"] = 1
        json["pageSize"] = 100
        json["startIndex"] = 0
        // The user id may be null when no user info is stored.
        json["userId"] = SpUtil.getInstance().userInfo?.id
        viewModelScope.launch {
            asynchronousResult(
                "",
                SessionViewModelFetchRecruitGetByUserClosure1x1(this@SessionViewModel, json),
                SessionViewModelFetchRecruitGetByUserClosure1x2(this@SessionViewModel)
            )
        }
    }

    /**
     * 消息页顶部banner
     */
    fun fetchBanner() {
        viewModelScope.launch {
            asynchronousResult("", { apiService.banner(getRequestBody("type" to BannerType.IM_TOP.type)) }) {
                bannerList.value = it
            }
        }
    }
}
