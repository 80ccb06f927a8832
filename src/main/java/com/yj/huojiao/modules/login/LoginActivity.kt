/*
 * Runs the login screen: it shows LoginFragment, then opens the JVerification one-tap auth page
 * with custom views for WeChat login, a guest entry and a scrolling image strip. The one-tap token
 * goes to LoginViewModel.oneClickLogin. The WeChat path goes from weChatLoginAuthorization to a
 * code on LiveDataBus "wx_login_code", then wxLogin. Both results save the user info, run
 * loginStep or switch to BindPhoneFragment, and register the JPush registration ID. checkBoxCode
 * carries the auth page's checkbox events to the WeChat button, and finishActivity clears session
 * data before leaving.
 */
package com.yj.huojiao.modules.login

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.webkit.WebStorage
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.databinding.ActivityLoginBinding
import com.yj.huojiao.dialog.NotifyNoTitleDialog
import com.yj.huojiao.modules.login.fragment.BindPhoneFragment
import com.yj.huojiao.modules.login.fragment.LoginFragment
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.LiveDataBus
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.dp
import com.yj.huojiao.utils.getCenterToast
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.view.autoscrolllayout.VerticalScrollImageView

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Intent extra "code"; "512" adds the warning dialog before the auth page and makes
     * finishActivity always open HomeActivity.
     */
    var loginCode: String? = null
    /**
     * Intent extra "role", passed to LoginFragment and to both login calls; openNewTask never sets
     * it, so it is null on that route.
     */
    private var role: String? = null
    /**
     * Rebuilt on each oneClickLogin run; the auth page listener starts and stops it and nulls it
     * on event 1.
     */
    private var verticalScrollImageView: VerticalScrollImageView? = null
    /**
     * Holds the last auth page event that was 6 or 7; the WeChat icon only proceeds once it is no
     * longer 7, and it starts at 7.
     */
    private var checkBoxCode = 7 //复选框按钮状态

    /**
     * Image list for the vertical scroll strip on the auth page.
     */
    private val imageResourceId = mutableListOf(
        R.drawable.ic_vertical_scroll_imge_1,
        R.drawable.ic_vertical_scroll_imge_2,
        R.drawable.ic_vertical_scroll_imge_3,
        R.drawable.ic_vertical_scroll_imge_4
    )
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginCode = intent.getStringExtra("code")
        role = intent.getStringExtra("role")
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
        supportFragmentManager.beginTransaction().run {
            replace(
                R.id.frame_login_container,
                LoginFragment.newInstance(loginCode, role)
            )
            commit()
        }
        initObserve()
        // For "512", the auth page waits until the dialog's trailing action calls oneLogin; the
        // left button opens customer service instead.
        if (loginCode == "512") {
            NotifyNoTitleDialog.newInstance(
                supportFragmentManager,
                "账号已在另一设备登录，若非本人操作请联系客服确认账号安全。",
                "",
                "重新登录"
            ) {
                oneLogin()
            }.setLeftBtnClick {
                WebViewActivity.startActivityMyCustomerService(this)
            }
        } else {
            oneLogin()
        }
        JAnalyticsUtils.onCountEvent("signin_visit")
    }

    private fun oneLogin() {
        // The lambda runs only when the WeChat icon on the auth page is tapped; the code it
        // triggers comes back through wxLoginObs.
        oneClickLogin {
            viewModel.weChatLoginAuthorization(this)
        }
    }

    private fun initObserve() {
        // The bus observer is tied to this activity's lifecycle; onDestroy also removes the key
        // from the bus.
        LiveDataBus.get().with("wx_login_code").observe(this, wxLoginObs)
        viewModel.wxLoginLiveData.observe(this) {
            dismissLoading()
            // User info is stored before branching, so BindPhoneFragment and loginStep both see
            // the logged-in user.
            SpUtil.getInstance().setUserInfo(it)
            // An empty or null phone means the WeChat account has no bound number, so the
            // container switches to the bind-phone form instead of continuing the login.
            if (it.phone.isNullOrEmpty()) {
                supportFragmentManager.beginTransaction().run {
                    replace(
                        R.id.frame_login_container,
                        BindPhoneFragment.newInstance()
                    )
                    commit()
                }
            } else {
                viewModel.loginStep(this, it)
            }
            Log.i("RegistrationID", "onCreate: " + JPushInterface.getRegistrationID(this))
            val registrationID = JPushInterface.getRegistrationID(this)
            // The ID is only sent when JPush has produced one; otherwise no registration call is
            // made.
            if (!registrationID.isNullOrEmpty()) {
                viewModel.registerJiGuang(registrationID)
            }
        }
        viewModel.oneClickLoginLiveData.observe(this) {
            dismissLoading()
            SpUtil.getInstance().setUserInfo(it)
            viewModel.loginStep(this, it)
            Log.i("RegistrationID", "onCreate: " + JPushInterface.getRegistrationID(this))
            val registrationID = JPushInterface.getRegistrationID(this)
            if (!registrationID.isNullOrEmpty()) {
                viewModel.registerJiGuang(registrationID)
            }
        }
        viewModel.errorLiveData.observe(this) {
            dismissLoading()
            // Only the pair's second value, the message, is shown; the first is ignored here.
            showCenterToast(this, it.second)
        }
    }

    /**
     * Receives the WeChat code posted on "wx_login_code" and starts the server login with the
     * current role; the result arrives on wxLoginLiveData.
     */
    private val wxLoginObs = Observer<String> {
        showLoading()
        viewModel.wxLogin(it, this, role)
    }


    private fun oneClickLogin(wxLogin: () -> Unit) {
        // If one-tap verification is not available, no auth page is shown and the user stays on
        // LoginFragment.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            return
        }


        //构建自定义view区域内的控件
        verticalScrollImageView = VerticalScrollImageView(this).apply {
            setAnimDuration(500)
        }
        // Orientation 0 and the four drawables configure the strip; playback starts only on auth
        // page event 2.
        verticalScrollImageView?.setScrollOrientation(0)
        verticalScrollImageView?.setDataSource(imageResourceId)
        val params_scroll_image = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params_scroll_image.setMargins(16.dp, 90.dp, 0, 0)
        verticalScrollImageView?.layoutParams = params_scroll_image

        val tv = TextView(this)
        tv.setTextColor(android.graphics.Color.parseColor("#999999"))
        tv.textSize = 13f
        tv.text = "手机号登录"
        val params1 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params1.setMargins(40.dp, 134.dp, 0, 0)
        tv.layoutParams = params1

        val textBut = TextView(this)
        textBut.text = "其他手机号码登录"
        textBut.gravity = Gravity.CENTER
        textBut.setTextColor(android.graphics.Color.parseColor("#EDA49E"))
        val layoutParams =
            RelativeLayout.LayoutParams(327.dp, 50.dp)
        textBut.setBackgroundResource(R.drawable.shape_state_btn_bg_3)
        layoutParams.setMargins(0, 413.dp, 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textBut.layoutParams = layoutParams

        // Uses the system display width in pixels, so the two bottom icons are placed around the
        // screen centre.
        val width = Resources.getSystem().displayMetrics.widthPixels

        val wxIv = ImageView(this)
        wxIv.setImageResource(R.drawable.ic_wx_login)
        val wxParams =
            RelativeLayout.LayoutParams(50.dp, RelativeLayout.LayoutParams.WRAP_CONTENT)
        wxParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // The WeChat icon starts 70dp left of centre and the guest icon 20dp right of it, each
        // 50dp wide. For example, with a 1080 px width and 70.dp at 210 px, the left margin is 540
        // − 210 = 330 px.
        wxParams.setMargins(width / 2 - 70.dp, 0, 0, 41.dp)
        wxIv.layoutParams = wxParams

        val textIv = ImageView(this)
        textIv.setImageResource(R.drawable.icon_tourists_login)
        val textParams =
            RelativeLayout.LayoutParams(50.dp, RelativeLayout.LayoutParams.WRAP_CONTENT)
        textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        textParams.setMargins(width / 2 + 20.dp, 0, 50.dp, 41.dp)
        textIv.layoutParams = textParams


        // The builder gets two more steps below: privacy links and texts are added in the
        // setCustomUIWithConfig call before build.
        val uiConfigBuilder = JVerifyUIConfig.Builder()
            .enableHintToast(true, getCenterToast("请同意火蕉用户协议和隐私政策"))
            .setAuthBGImgPath("layer_login_bg") //背景图
            .setStatusBarDarkMode(true)
            .setStatusBarTransparent(true) // 状态栏透明
            .setNavHidden(true)
            .setLogoHidden(true)
            .setNumberColor(android.graphics.Color.parseColor("#ff333333")) //手机号码字体颜色
            .setLogBtnText("本机号码一键登录") //登录按钮文字
            .setLogBtnTextColor(android.graphics.Color.WHITE) //登录按钮文字颜色
            .setLogBtnHeight(50) //登录按钮高度
            .setLogBtnWidth(327) //登录按钮宽度
            .setLogBtnImgPath("selector_login_btn_enable") // 登录按钮的背景
            .setPrivacyCheckboxSize(12) //checkBox大小
            .setUncheckedImgPath("ic_login_cxb_unselected")
            .setCheckedImgPath("ic_login_cxb_selected")
            .setSloganTextColor(android.graphics.Color.parseColor("#ff333333")) // 设置slogan 文本颜色

            .setNumFieldOffsetY(179)
            .setSloganOffsetY(227)
            .setLogBtnOffsetY(333)

            .setNumberSize(36)

            .setNeedCloseAnim(true) //返回时是否关闭授权页动画
            .addCustomView(
                textBut,
                true,
                null
            )

            .addCustomView(
                verticalScrollImageView,
                false,
                null
            )
            .addCustomView(tv, false, null)
            .addCustomView(
                wxIv, false
            ) { _, _ ->
                if (checkBoxCode == 7) {
                    // The toast stops WeChat login until the checkbox event 6 has replaced the
                    // initial 7.
                    showCenterToast("请同意火蕉用户协议和隐私政策")
                } else {
                    // Taps within 3000 ms of the previous one are dropped, so one tap cannot start
                    // two WeChat authorizations.
                    if (FastClickUtils.isFastDoubleClick(3000)) {
                        return@addCustomView
                    }
                    showLoading()
                    wxLogin.invoke()
                    // The auth page is closed right after authorization starts, and loading stays
                    // up until wxLoginLiveData or errorLiveData fires.
                    JVerificationInterface.dismissLoginAuthActivity()
                }
            }
            .addCustomView(
                textIv, true
            ) { _, _ ->
                finishActivity(true)
            }


        // Each privacy link is h5Host plus the path from the stored H5 config, or a fixed fallback
        // path when that config or field is null.
        JVerificationInterface.setCustomUIWithConfig(
            uiConfigBuilder
                .setAppPrivacyOne(
                    "《火蕉用户协议》",
                    HostConstants.h5Host + (SpUtil.getInstance().h5UrlConfig?.userAgreement ?: "/h5Packages/userAgreement/index")
                )
                .setAppPrivacyTwo(
                    "《火蕉隐私政策》",
                    HostConstants.h5Host + (SpUtil.getInstance().h5UrlConfig?.privacyPolicy ?: "/h5Packages/privacyPolicy/index")
                )
                .setAppPrivacyColor(
                    android.graphics.Color.parseColor("#999999"),
                    android.graphics.Color.parseColor("#EF4F4F")
                )
                .setPrivacyTopOffsetY(273)
                .setPrivacyTextWidth(285)
                .setPrivacyTextSize(12)
                .setPrivacyText("勾选即同意", "和", "、", "并使用本机号码登录")
                .build()
        )

        // The callback may not run on the main thread, so the loading dialog and view model call
        // are posted with runOnUiThread.
        JVerificationInterface.loginAuth(this, true, { code, content, operator ->
            Log.d("MyApp", "[$code]operator=$operator")
            runOnUiThread {
                // Only code 6000 passes the content on as the one-tap login token; any other code
                // is just logged and leaves the auth page result unhandled here.
                if (code == 6000) {
                    showLoading()
                    viewModel.oneClickLogin(content, this, role)
                }
            }
        }, object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String) {
                Log.d(
                    "MyApp",
                    "[onEvent]. [$cmd]message=$msg"
                )
                // Only events 6 and 7 update checkBoxCode; other events leave the last checkbox
                // state in place.
                if (cmd == 6 || cmd == 7) {
                    checkBoxCode = cmd
                }
                // On event 1 the strip stops and the reference is dropped, so later events 2 find
                // null and do nothing.
                if (cmd == 1) {
                    verticalScrollImageView?.stopPlay()
                    verticalScrollImageView = null
                }
                if (cmd == 2) {
                    verticalScrollImageView?.startPlay()
                }
            }
        })
    }


    /**
     * Stored user info and all WebView storage are wiped on every exit. HomeActivity opens when
     * the guest icon is tapped or loginCode is "512"; a plain back press with another code just
     * finishes.
     */
    private fun finishActivity(isToHome: Boolean) {
        SpUtil.getInstance().clearUserInfo()
        WebStorage.getInstance().deleteAllData()
        if (loginCode == "512" || isToHome) {
            SpUtil.getInstance().saveOpenLoginStatus()
            startActivity(Intent(this, HomeActivity::class.java))
        }
        this.finish()
    }

    /**
     * Removes the "wx_login_code" entry from the bus when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.get().removeLiveData("wx_login_code")
    }

    /**
     * Back never reaches super; it always goes through finishActivity(false), which wipes session
     * data.
     */
    override fun onBackPressed() {
        finishActivity(false)
    }

    companion object {
        fun openNewTask(context: Context, code: String? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            // For "512" the existing task is cleared and a new one started, so login becomes the
            // only screen; other codes start it on the current task.
            if (code == "512") {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("code", code)
            context.startActivity(intent)
        }
    }
}
