/*
 * Sends a guild's edited photo list to the server. fetchEditGuildPhotoList reads guildId from its
 * LiveData and packs it with the list into a JSON object. It serializes that object with Gson and
 * posts it through apiService.guildEdit inside viewModelScope, handing the caller's callbacks to
 * asynchronousResultAutoError.
 */
package com.yj.huojiao.modules.guild

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.AlbumBean
import kotlinx.coroutines.launch
import java.util.ArrayList

class GuildAlbumViewModel : BaseViewModel() {

    var guildId = MutableLiveData<String?>()

    var editModel = MutableLiveData<Boolean>()

    var photoRespList = MutableLiveData<ArrayList<AlbumBean>>()

    var addPhotoRespList = MutableLiveData<ArrayList<AlbumBean>>()

    fun fetchEditGuildPhotoList(
        guildPhotoList: ArrayList<AlbumBean>?,
        success: suspend (result: Any) -> Unit,
        error: suspend (e: Throwable, msg: String?) -> Unit
    ) {
        // If guildId is null or empty, the method returns without a request and calls neither
        // callback.
        if (TextUtils.isEmpty(guildId.value)) {
            return
        }
        val jsonObject = JSONObject()
        jsonObject["guildId"] = guildId.value
        // A null list is sent as an empty array, so the request always carries this field.
        jsonObject["guildPhotoList"] = guildPhotoList ?: java.util.ArrayList<Any>()
        viewModelScope.launch {
            asynchronousResultAutoError(
                {
                    val jsonStr = Gson().toJson(jsonObject)
                    val guildEdit =
                        apiService.guildEdit(RetrofitManager.getRequestBody(jsonStr))
                    guildEdit
                },
                success, error
            )
        }
    }
}
