/*
 * Drives the login screens: each request method launches a coroutine in viewModelScope and passes
 * BaseViewModel.asynchronousResult a string tag and two closure objects. The first closure is
 * built from the request arguments. The second is built from the view model, or for getH5UrlConfig
 * from the caller's callback. Results are exposed through MutableLiveData fields created lazily on
 * first read. WeChat authorization is started directly through the WeChat SDK, and loginStep picks
 * the next screen from the phone number and jump target in a LoginSuccess.
 */
package com.yj.huojiao.modules.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebStorage
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.http.bean.H5JumpLinkBean
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.VersionUtils
import kotlinx.coroutines.launch
import java.security.SecureRandom

class LoginViewModel : BaseViewModel() {

    val sendLoginVerifyCodeTag = "sendLoginVerifyCodeTa"
    /**
     * Built on first read by the initializer object given to lazy, so every later read returns
     * that same instance.
     */
    val sendLoginVcLiveData: MutableLiveData<Boolean> by lazy(LoginViewModelSendLoginVcLiveDataClosure2)
    fun sendLoginVerifyCode(phone: String) {
        viewModelScope.launch {
            asynchronousResult(
                sendLoginVerifyCodeTag,
                LoginViewModelSendLoginVerifyCodeClosure1x1(this@LoginViewModel, phone),
                LoginViewModelSendLoginVerifyCodeClosure1x2(this@LoginViewModel)
            )
        }
    }

    val phoneLoginTag = "phoneLoginTag"
    val phoneLoginLiveData: MutableLiveData<LoginSuccess> by lazy(LoginViewModelPhoneLoginLiveDataClosure2)
    fun phoneLogin(phone: String, code: String, context: Context, role: String?) {
        // The channel name is read before launching, so the coroutine captures only the string and
        // not the Context.
        val channelName = VersionUtils.getChannelName(context)
        viewModelScope.launch {
            asynchronousResult(
                phoneLoginTag,
                LoginViewModelPhoneLoginClosure1x1(this@LoginViewModel, role, phone, code, channelName),
                LoginViewModelPhoneLoginClosure1x2(this@LoginViewModel)
            )
        }
    }



    val chooseAnchorRoleAndSaveTag = "chooseAnchorRoleAndSave"
    private fun chooseAnchorRoleAndSave(channel: String?) {
        viewModelScope.launch {
            asynchronousResult(
                chooseAnchorRoleAndSaveTag,
                LoginViewModelChooseAnchorRoleAndSaveClosure1x1(this@LoginViewModel, channel ?: ""),
                LoginViewModelChooseAnchorRoleAndSaveClosure1x2(this@LoginViewModel)
            )
        }
    }


    val sendBindVerifyCodeTag = "sendBindVerifyCodeTag"
    val sendBindVcLiveData: MutableLiveData<Any> by lazy(LoginViewModelSendBindVcLiveDataClosure2)
    fun sendBindVerifyCode(phone: String) {
        viewModelScope.launch {
            asynchronousResult(
                sendBindVerifyCodeTag,
                LoginViewModelSendBindVerifyCodeClosure1x1(this@LoginViewModel, phone),
                LoginViewModelSendBindVerifyCodeClosure1x2(this@LoginViewModel)
            )
        }
    }


    val wxLoginBindPhoneTag = "wxLoginBindPhoneTag"
    val wxLoginBindPhoneLiveData: MutableLiveData<LoginSuccess> by lazy(LoginViewModelWxLoginBindPhoneLiveDataClosure2)
    fun wxLoginBindPhone(phone: String, code: String) {
        viewModelScope.launch {
            asynchronousResult(
                wxLoginBindPhoneTag,
                LoginViewModelWxLoginBindPhoneClosure1x1(this@LoginViewModel, code, phone),
                LoginViewModelWxLoginBindPhoneClosure1x2(this@LoginViewModel)
            )
        }
    }


    val oneClickLoginTag = "oneClickLoginTag"
    val oneClickLoginLiveData: MutableLiveData<LoginSuccess> by lazy(LoginViewModelOneClickLoginLiveDataClosure2)
    fun oneClickLogin(jgToken: String, context: Context, role: String?) {
        val channelName = VersionUtils.getChannelName(context)
        viewModelScope.launch {
            asynchronousResult(
                oneClickLoginTag,
                LoginViewModelOneClickLoginClosure1x1(this@LoginViewModel, role, jgToken, channelName),
                LoginViewModelOneClickLoginClosure1x2(this@LoginViewModel)
            )
        }
    }

    /**
     * wxCode may be null and is handed to the closure unchanged, as are role and the channel name.
     */
    fun wxLogin(wxCode: String?, context: Context, role: String?) {
        val channelName = VersionUtils.getChannelName(context)
        viewModelScope.launch {
            asynchronousResult(
                oneClickLoginTag,
                LoginViewModelWxLoginClosure1x1(this@LoginViewModel, role, wxCode, channelName),
                LoginViewModelWxLoginClosure1x2(this@LoginViewModel)
            )
        }
    }


    val wxLoginInfoLiveData: MutableLiveData<Pair<String, String>> by lazy(LoginViewModelWxLoginInfoLiveDataClosure2)
    val wxLoginLiveData: MutableLiveData<LoginSuccess> by lazy(LoginViewModelWxLoginLiveDataClosure2)
    fun weChatLoginAuthorization(context: Context) {
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // If WeChat is not installed the user gets a toast and no request is sent.
        if (!wxapi.isWXAppInstalled) {
            context.showCenterToast("您的设备未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The random suffix lies in [0, 10000), for example nextDouble() = 0.25 gives
        // "wechat_hj_2500.0". This method only sends the request and returns nothing.
        req.state = "wechat_hj_${SecureRandom().nextDouble() * 10000}"
        wxapi.sendReq(req)
    }

    val logoutLiveData: MutableLiveData<Boolean> by lazy(LoginViewModelLogoutLiveDataClosure2)
    fun logout() {
        viewModelScope.launch {
            asynchronousResult(
                "",
                LoginViewModelLogoutClosure1x1(this@LoginViewModel),
                LoginViewModelLogoutClosure1x2(this@LoginViewModel)
            )
        }
    }

    val loginCurrentInfoLiveData: MutableLiveData<LoginSuccess> by lazy(LoginViewModelLoginCurrentInfoLiveDataClosure2)
    fun loginCurrentInfo() {
        viewModelScope.launch {
            asynchronousResult(
                "",
                LoginViewModelLoginCurrentInfoClosure1x1(this@LoginViewModel),
                LoginViewModelLoginCurrentInfoClosure1x2(this@LoginViewModel)
            )
        }
    }


    val chooseAnchorRoleAndSaveLiveData: MutableLiveData<LoginSuccess> by lazy(LoginViewModelChooseAnchorRoleAndSaveLiveDataClosure2)

    fun getH5UrlConfig(success: (H5JumpLinkBean) -> Unit) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                LoginViewModelGetH5UrlConfigClosure1x1(this@LoginViewModel),
                LoginViewModelGetH5UrlConfigClosure1x2(success)
            )
        }
    }

    fun loginStep(context: Activity, loginSuccess: LoginSuccess) {
        // Without a phone number, stored user info and web storage are cleared, home is started
        // without task flags, and this activity finishes before any jump target is read.
        if (loginSuccess.phone.isNullOrEmpty()) {
            //没有手机号：清掉所有数据，重新打开首页
            SpUtil.getInstance().clearUserInfo()
            WebStorage.getInstance().deleteAllData()
            context.startActivity(Intent(context, HomeActivity::class.java))
            context.finish()
            return
        }
        // With a phone number but a null jumpUrl, no screen is started, yet the activity is still
        // finished below.
        loginSuccess.jumpUrl?.let { jumpUrlBean ->
            if (!jumpUrlBean.url.isNullOrEmpty()) {
                val url = jumpUrlBean.url ?: ""
                // Relative paths get the H5 host prefixed, e.g. "/pages/a" becomes h5Host +
                // "/pages/a". Any url starting with "http", including "https", is used as given.
                val jumpUrl = if (!url.startsWith("http")) {
                    "${HostConstants.h5Host}$url"
                } else {
                    url
                }
                WebViewActivity.startActivityNewTask(context, jumpUrl)
            } else {
                // Matching is exact and case-sensitive. The four index values above ROLE_LIST all
                // open the same home screen, and any other value starts nothing.
                when (jumpUrlBean.index) {
                    "MCH_INDEX" -> {
                        toHomeActivity(context)
                    }
                    "ANCHOR_INDEX" -> {//主播
                        toHomeActivity(context)
                    }
                    "GUILD_INDEX" -> {//公会
                        toHomeActivity(context)
                    }
                    "SCOUT_INDEX" -> {
                        toHomeActivity(context)
                    }
                    "ROLE_LIST" -> {//身份选择
                        IdentitySelectionActivity.startActivityNewTask(context)
                    }
                }
            }
        }
        // Reached on every path past the early return, so the login activity leaves the back stack
        // even when no new screen was started.
        context.finish()
    }

    /**
     * The activity is used only to start the resume page in a new task and is not finished here.
     */
    fun chooseAnchorRoleAndSaveStep(context: Activity) {
        //去主播简历
        WebViewActivity.startActivityNewTask(context, URLConstant.RESUME_PAGES_RESUME1)
    }


    private fun toHomeActivity(context: Context) {
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot return to the
        // login screens. NEW_TASK also lets a non-Activity Context start it.
        context.startActivity(Intent(context, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun toGuildSettledActivity(context: Context) {
        "${URLConstant.NAME_ENTER_INDEX}?type=guild".let { WebViewActivity.startActivity(context, it) }
    }

    /**
     * The value goes only to the first closure. The second closure is built with no arguments.
     */
    fun registerJiGuang(value: String) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                LoginViewModelRegisterJiGuangClosure1x1(this@LoginViewModel, value),
                LoginViewModelRegisterJiGuangClosure1x2()
            )
        }
    }
}
