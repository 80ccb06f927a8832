/*
 * Loads data for a guild's personal center: basic guild info, user entrance permissions and
 * session labels. Each is fetched by its own method and published to its own LiveData. The three
 * calls do not depend on each other and can run in any order. Each one launches in viewModelScope,
 * so a pending request is cancelled when the ViewModel is cleared.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.GuildIndexBean
import com.yj.huojiao.http.bean.SessionLabelBean
import com.yj.huojiao.http.bean.UserEntrancePurviewBean
import kotlinx.coroutines.launch

/*
* 公会个人中心 viewmodel
* */
class GuildPCenterViewModel : BaseViewModel() {

    // 公会基本信息
    var guildIndex = MutableLiveData<GuildIndexBean>()

    //用户进场权限
    var userEntrancePurviewList = MutableLiveData<UserEntrancePurviewBean>()
    /**
     * Holds the session labels from the last successful fetch; each call replaces the whole list.
     */
    var sessionLabelBeanList = MutableLiveData<List<SessionLabelBean>>()

    fun fetchGuildIndex() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                { apiService.guildIndex() },
                {
                    // Setting value directly works because viewModelScope runs on the main thread,
                    // and observers are notified of every result.
                    guildIndex.value = it
                }
            )
        }
    }


    /*
* 获取用户进场权限配置
* */
    fun getUserEntrancePurview() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                { apiService.getUserEntrancePurview() },
                {
                    userEntrancePurviewList.value = it
                }
            )
        }
    }


    fun getSessionLabelByGuildOrMch() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                { apiService.getSessionLabelByGuildOrMch() },
                {
                    sessionLabelBeanList.value = it
                }
            )
        }
    }
}
