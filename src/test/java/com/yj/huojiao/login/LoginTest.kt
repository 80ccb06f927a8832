/*
 * Robolectric tests of the login page against the test backend: SMS code, one-click with the SIM
 * number, WeChat with phone binding, tourist browsing, the page opened with "512", and logout.
 * Most tests open LoginActivity through openNewTask, drive it with enterCode and taps, and then
 * check the next started page, the token and user in SpUtil, and backend state.
 * LoginTesting.closeAll runs after each test.
 */
package com.yj.huojiao.login

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.login.LoginTesting.click
import com.yj.huojiao.login.LoginTesting.dialogView
import com.yj.huojiao.login.LoginTesting.launch
import com.yj.huojiao.login.LoginTesting.login
import com.yj.huojiao.login.LoginTesting.next
import com.yj.huojiao.login.LoginTesting.phone
import com.yj.huojiao.login.LoginTesting.toast
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.login.fragment.BindPhoneFragment
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.userIsLogin
import com.yj.huojiao.wxapi.WXEntryActivity
import huojiao.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** login by SMS code, one-click, WeChat (+ binding a phone), as a tourist, after a 512, and logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestApp.useBackend()
    }

    @After
    fun tearDown() = LoginTesting.closeAll()

    /**
     * Launched through LoginActivity.openNewTask, the same entry the app itself calls.
     */
    private fun open() = launch(LoginActivity::class.java) { LoginActivity.openNewTask(it) }

    /** types the phone, asks for a code and types what [code] gives (the SMS the backend sent by default) */
    private fun enterCode(activity: LoginActivity, phone: String, code: () -> String = { Backend.smsCode(phone)!! }) {
        activity.findViewById<EditText>(R.id.edit_phone).setText(phone)
        click(activity.findViewById(R.id.tv_send_code))
        // The wait for the sent toast comes before code() runs, because the default reads
        // Backend.smsCode, which is null until the code is sent and would throw on "!!".
        TestApp.waitUntil { toast() == "验证码已发送" }
        activity.findViewById<EditText>(R.id.edit_code).setText(code())
    }

    @Test
    fun smsCodeLoginOfANewUserLeadsToChoosingAnIdentity() {
        val phone = phone()
        val login = open()
        enterCode(login, phone)
        // The agreement box must be ticked; without it login only shows a toast, as the terms test
        // checks.
        click(login.findViewById(R.id.iv_is_agree))
        click(login.findViewById(R.id.btn_login))

        assertEquals(IdentitySelectionActivity::class.java.name, next(login).component!!.className)
        assertEquals(phone, SpUtil.getInstance().userInfo?.phone)
        // A non-empty stored token shows that the login went through.
        assertTrue(SpUtil.getInstance().userToken.isNotEmpty())
    }

    @Test
    fun aLoginAskedForByAnAnchorsTapMakesTheNewUserAnAnchorWritingTheCv() {
        val phone = phone()
        // The page is opened through userIsLogin with ANCHOR, so a new user logging in is expected
        // to become an anchor.
        val login = launch(LoginActivity::class.java) { userIsLogin(it, "ANCHOR") }
        enterCode(login, phone)
        click(login.findViewById(R.id.iv_is_agree))
        click(login.findViewById(R.id.btn_login))

        val page = next(login)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/activityPackages/resumePages/resume1/index"))
        assertEquals("ANCHOR", Backend.state { s -> s.byPhone(phone).role })
    }

    @Test
    fun theLoginPageWantsTheTermsAPhoneAndTheRightCode() {
        val phone = phone()
        val login = open()
        val terms = login.findViewById<TextView>(R.id.tv_protocol)
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(terms) }
        assertTrue(shadowOf(login).nextStartedActivity.getStringExtra("url")!!.endsWith("/h5Packages/userAgreement/index"))

        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        assertFalse(login.findViewById<View>(R.id.btn_login).isEnabled) // no code typed: nothing to log in with

        // A code of "000000" replaces the real one; enterCode still waits for the sent toast
        // first.
        enterCode(login, phone) { "000000" }
        click(login.findViewById(R.id.btn_login))
        // Tapping login before the agreement is ticked only shows this toast.
        assertEquals("请同意火蕉用户协议和隐私政策", toast())
        click(login.findViewById(R.id.iv_is_agree))
        click(login.findViewById(R.id.btn_login))
        TestApp.waitUntil { toast() == "验证码错误" }
        // A wrong code starts no activity and leaves the stored token empty.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", SpUtil.getInstance().userToken)
    }

    @Test
    fun oneClickLoginWithTheSimsNumber() {
        val phone = phone()
        // With a carrier number set, opening the page logs in without typing. The finally block
        // clears it so later tests do not log in this way.
        JVerificationInterface.setCarrierNumber(phone)
        try {
            val login = open()
            assertEquals(IdentitySelectionActivity::class.java.name, next(login).component!!.className)
            assertEquals(phone, SpUtil.getInstance().userInfo?.phone)
        } finally {
            JVerificationInterface.setCarrierNumber(null)
        }
    }

    @Test
    fun weChatLoginWithoutAPhoneBindsOneAndGoesOn() {
        val login = open()
        // WeChat answers the app's SendAuth request: its SDK delivers the response to the app's WXEntryActivity
        val app = RuntimeEnvironment.getApplication()
        // The auth code is made unique with a fresh phone. It is later expected to be stored as
        // the user's wxOpenId.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-" + phone(); state = "wechat_hj" }
        // send delivers the response to the app's own package; the bundle carries the serialized
        // response and a token key entry.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=wx"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // The intent that send started is used to build WXEntryActivity, which hands the response
        // to the app.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // A WeChat user without a phone lands on the bind-phone fragment inside the login page.
        TestApp.waitUntil { login.supportFragmentManager.findFragmentById(R.id.frame_login_container) is BindPhoneFragment }

        // A new phone is bound, and the login then goes on to identity selection.
        val phone = phone()
        enterCode(login, phone)
        click(login.findViewById(R.id.btn_bind_phone))
        assertEquals(IdentitySelectionActivity::class.java.name, next(login).component!!.className)
        assertEquals(phone, SpUtil.getInstance().userInfo?.phone)
        assertEquals(resp.code, Backend.state { s -> s.byPhone(phone).wxOpenId })
    }

    @Test
    fun browsingAsATouristForgetsTheLogin() {
        // The user is logged in first so the test can show that tourist mode forgets the login.
        login(phone(), "SCOUT")
        val login = open()
        click(login.findViewById(R.id.iv_tourists_login))

        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Tourist mode sets openLoginStatus, clears the token and finishes the login page.
        assertTrue(SpUtil.getInstance().openLoginStatus)
        assertEquals("", SpUtil.getInstance().userToken)
        assertTrue(login.isFinishing)
    }

    @Test
    fun loggedInElsewhereSaysSoAndBackLeavesForHome() {
        login(phone(), "SCOUT")
        val login = launch(LoginActivity::class.java) { LoginActivity.openNewTask(it, "512") }
        // This entry opens the page with FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(login.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(
            "账号已在另一设备登录，若非本人操作请联系客服确认账号安全。",
            login.dialogView<TextView>("NotifyNoTitleDialog", R.id.tv_content).text.toString()
        )
        // The close button is hidden on this page, so back is the way out.
        assertEquals(View.GONE, login.findViewById<View>(R.id.iv_close_page).visibility)

        // Back leaves for the home with the token still cleared.
        login.onBackPressed()
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("", SpUtil.getInstance().userToken)
    }

    @Test
    fun loggingOutEndsTheSessionOnTheServer() {
        // The user is kept for its token, which the last assertion looks up on the backend.
        val user = login(phone())
        val selection = Robolectric.buildActivity(IdentitySelectionActivity::class.java).setup().get()
        click(selection.findViewById(R.id.btn_logout))

        val home = next(selection)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", SpUtil.getInstance().userToken)
        // Logout also removes the token from the backend's token map.
        assertFalse(Backend.state { s -> s.tokens.containsKey(user.token) })
    }
}
