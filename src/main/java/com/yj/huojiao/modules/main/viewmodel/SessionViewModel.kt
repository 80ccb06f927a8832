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
 * 消息列表：登录环信IM，本地会话合并服务端的会话扩展信息，统计未读数
 */
class SessionViewModel : BaseViewModel() {

    val recruitList = MutableLiveData<List<RecruitBean>>()
    val refreshList = MutableLiveData<MutableList<SessionBean>?>()
    val unreadMessageCount = MutableLiveData<Int>()
    val bannerList = MutableLiveData<ArrayList<BannerBean>>()

    //正在登录IM
    var logging = false
        @JvmName("changeLogging") set

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    //按招募筛选会话，null 为全部
    var recruitId: String? = null

    //获取IM token 并登录环信
    fun userToken(loginImSuccess: () -> Unit = {}) {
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

    //本地会话 + 服务端扩展信息
    fun loadConversations() {
        val sessionInfo = EMClient.getInstance().chatManager().allConversations
        val json = JSONObject()
        json["userNames"] = sessionInfo.keys.toList()
        json["recruitId"] = recruitId
        viewModelScope.launch {
            asynchronousResult(
                "",
                SessionViewModelListExtendInfoClosure1x1(this@SessionViewModel, json),
                { list: List<SessionBean>? ->
                    viewModelScope.launch(
                        block = SessionViewModelGetListExtendInfoClosure1x1(list?.toMutableList(), sessionInfo, this@SessionViewModel)
                    )
                }
            )
        }
    }

    //我的招募（按招募筛选会话）
    fun fetchRecruitGetByUser() {
        val json = JSONObject()
        json["currentPage"] = 1
        json["pageSize"] = 100
        json["userId"] = SpUtil.getInstance().userInfo?.id
        viewModelScope.launch {
            asynchronousResult(
                "",
                SessionViewModelFetchRecruitGetByUserClosure1x1(this@SessionViewModel, json),
                SessionViewModelFetchRecruitGetByUserClosure1x2(this@SessionViewModel)
            )
        }
    }

    //消息页顶部banner
    fun fetchBanner() {
        viewModelScope.launch {
            asynchronousResult("", { apiService.banner(getRequestBody("type" to BannerType.IM_TOP.type)) }, {
                bannerList.value = it
            })
        }
    }
}
