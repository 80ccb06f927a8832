/*
 * Holds the form state for a three-page guild application flow, where the pages observe
 * viewPagerIndex (0 to 2) and the jumpStep methods move between them. The pages fill the shared
 * LiveData fields, which are read when the name is checked and when the application is submitted.
 * A successful submission marks the status and moves to the last page. companyId must be set
 * before fetchGuildApply runs.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.LastApplyReqBean
import com.yj.huojiao.http.bean.NewComerPropAwardPackage
import kotlinx.coroutines.launch

class GuildCreateViewModel : BaseViewModel() {

    var companyName = MutableLiveData<String>()
    var companyId = MutableLiveData<Long>()

    var viewPagerIndex = MutableLiveData<Int>()
    var isExistByGuildName = MutableLiveData<Boolean>()     // 提交公会名称时 该值是否存在
    var guildName = MutableLiveData<String>()
    var nickname = MutableLiveData<String>()
    var jobName = MutableLiveData<String>()
    val bizLicenseImgs = MutableLiveData<MutableList<String>>()
    val guildBackImgs = MutableLiveData<MutableList<String>>()
    val jobVerifyImgs = MutableLiveData<MutableList<String>>()
    var guildApplyStatus = MutableLiveData<String>()           //生成公会状态：0：未审核
    var auditFailCauses = MutableLiveData<MutableList<String>>() //审核失败原因数组，可能为多条
    var lastApplyReq = MutableLiveData<LastApplyReqBean>()      //最近一次申请信息
    val newcomerPropAwardPackage = MutableLiveData<NewComerPropAwardPackage>()

    /**
     * One Gson instance reused to serialize the application body in fetchGuildApply.
     */
    var gsonInstance = Gson()

    fun jumpStep1() {
        viewPagerIndex.value = 0
    }

    fun jumpStep2() {
        viewPagerIndex.value = 1
    }

    fun jumpStep3() {
        viewPagerIndex.value = 2
    }

    // 检测输入的工会名称是否已经存在，如果重新申请工会，且工会名称与上次申请的工会名称一致，会返回false
    fun checkGuildName() {
        // Reapplying with the same name as lastApplyReq (for example "A" then "A") reports false
        // with no request. A name that differs, or no earlier application, goes to the server.
        if (lastApplyReq.value != null && lastApplyReq.value?.guildName == guildName.value) {
            isExistByGuildName.value = false
        } else {
            fetchExistByGuildName()
        }
    }

    private fun fetchExistByGuildName() {
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.existByName(getRequestBody("guildName" to guildName.value))
            }, {
                // A null server result leaves the previous isExistByGuildName value unchanged.
                if (it != null) {
                    isExistByGuildName.value = it
                }
            })
        }
    }

    fun fetchGuildApply() {
        // companyId.value!! throws NullPointerException if no company id has been set. The other
        // fields may be null and are passed as they are.
        val params = LastApplyReqBean(
            companyId.value!!.toLong(),
            companyName.value,
            guildName.value,
            jobName.value,
            nickname.value,
            bizLicenseImgs.value,
            guildBackImgs.value,
            jobVerifyImgs.value
        )
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.guildApply(RetrofitManager.getRequestBody(gsonInstance.toJson(params)))
            }, {
                // The status is set locally to "0" before the view moves to the final page at
                // index 2.
                guildApplyStatus.value = "0"
                jumpStep3()
            })
        }
    }

    // 工会申请查询
    fun fetchGuildApplyDetail() {
        viewModelScope.launch {
            // Both arguments are helper objects bound to this view model, passed in place of
            // lambdas.
            asynchronousResultAutoError(
                GuildCreateViewModelFetchGuildApplyDetailClosure1x1(this@GuildCreateViewModel),
                GuildCreateViewModelFetchGuildApplyDetailClosure1x2(this@GuildCreateViewModel)
            )
        }
    }
}
