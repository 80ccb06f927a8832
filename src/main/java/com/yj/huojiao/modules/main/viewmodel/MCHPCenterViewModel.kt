/*
 * Loads three independent server results (a guild index, entrance permissions and session labels)
 * for observers. Each fetch method launches a coroutine in viewModelScope and, in its success
 * lambda, stores the returned value in its own MutableLiveData. The methods share no state, and
 * they can be called in any order.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.GuildIndexBean
import com.yj.huojiao.http.bean.SessionLabelBean
import com.yj.huojiao.http.bean.UserEntrancePurviewBean
import kotlinx.coroutines.launch

class MCHPCenterViewModel : BaseViewModel() {
    var guildIndex = MutableLiveData<GuildIndexBean>()
    var userEntrancePurviewList = MutableLiveData<UserEntrancePurviewBean>()
    var sessionLabelBeanList = MutableLiveData<List<SessionLabelBean>>()

    fun fetchGuildMchIndex() {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared,
        // and no result is written after that.
        viewModelScope.launch {
            asynchronousResultAutoError(
                block = {
                    apiService.guildMchIndex()
                },
                success = {
                    guildIndex.value = it
                }
            )
        }
    }

    /**
     * 入口权限查询接口
     */
    fun getUserEntrancePurview() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                block = {
                    apiService.getUserEntrancePurview()
                },
                success = {
                    userEntrancePurviewList.value = it
                }
            )
        }
    }
    /**
     * This result is a list. Its LiveData is assigned only in the success lambda, so it keeps its
     * previous value until a new result arrives.
     */
    fun getSessionLabelByGuildOrMch() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                block = {
                    apiService.getSessionLabelByGuildOrMch()
                },
                success = {
                    sessionLabelBeanList.value = it
                }
            )
        }
    }
}
