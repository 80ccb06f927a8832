/*
 * Runs two face-verification requests inside viewModelScope. getAuthCertifyId parses a metadata
 * JSON string and adds the name and ID number. It then posts the result and publishes the returned
 * string. describeFaceVerify posts a certifyId and publishes the LoginSuccess reply. Each LiveData
 * is set only in its success callback.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.LoginSuccess
import kotlinx.coroutines.launch

class RealPersonAuthViewModel : BaseViewModel() {

    val realPersonAuthLiveData by lazy {
        MutableLiveData<String>()
    }

    val describeFaceVerifyLiveData by lazy {
        MutableLiveData<LoginSuccess>()
    }

    fun getAuthCertifyId(metaInfos: String, name: String, idNumber: String) {
        viewModelScope.launch {
            // If metaInfos is not valid JSON, Gson throws inside the coroutine and no request is
            // sent.
            val infos =
                Gson().fromJson<AliFaceMetaInfos>(metaInfos, object : TypeToken<AliFaceMetaInfos>() {}.type)
            val bean = AliFaceBean(name, idNumber, infos)
            asynchronousResult(block = {
                apiService.getAuthCertifyId(RetrofitManager.getRequestBody(Gson().toJson(bean)))
            }, success = {
                realPersonAuthLiveData.value = it
            })
        }
    }

    fun describeFaceVerify(certifyId: String) {
        viewModelScope.launch {
            // The certifyId is sent as a single key-value body built by getRequestBody, not as a
            // serialized bean.
            asynchronousResult(block = {
                apiService.describeFaceVerify(
                    getRequestBody(
                        "certifyId" to certifyId
                    )
                )
            }, success = {
                describeFaceVerifyLiveData.value = it
            })
        }
    }
}
