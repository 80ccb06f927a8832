/*
 * Loads three lists of anchor specialty types from the server, one per category, and publishes
 * each into its own LiveData for observers. The fetch methods are independent and can be called in
 * any order. Calling one again starts a new request whose result replaces that list.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.ConfigType
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.http.bean.TypeSecondBean
import kotlinx.coroutines.launch

class AnchorTypeViewModel : BaseViewModel() {

    /**
     * 娱乐擅长
     */
    var entertainmentTypeList = MutableLiveData<List<TypeBean>>()

    /**
     * 语聊擅长
     */
    var voiceTypeList = MutableLiveData<List<TypeBean>>()

    /**
     * 游戏擅长
     */
    var gameTypeList = MutableLiveData<List<TypeSecondBean>>()

    var selectedItem = MutableLiveData<TypeBean>()

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun fetchTypeEntertainment() {
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.getByType(ConfigType.RECRUIT_ANCHOR_ENTER_TYPE.value)
            }, {
                entertainmentTypeList.value = it
            })
        }
    }

    fun fetchTypeVoice() {
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.getByType(ConfigType.RECRUIT_ANCHOR_VOICE_TYPE.value)
            }, {
                voiceTypeList.value = it
            })
        }
    }

    /**
     * Unlike the other fetches, this one calls the two-level endpoint, so its entries are
     * TypeSecondBean rather than flat TypeBean.
     */
    fun fetchTypeGame() {
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.getTwoLevelType(ConfigType.RECRUIT_ANCHOR_GAME_TYPE.value)
            }, {
                gameTypeList.value = it
            })
        }
    }
}
