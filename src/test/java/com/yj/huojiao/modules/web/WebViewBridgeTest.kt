/*
 * Plays an H5 page in WebViewActivity through WebPage and checks how the app answers each bridge
 * handler. The handlers cover the token and stored data, navigation and closing, shares without
 * WeChat, toasts, LiveDataBus signals, role switches and logging out. Each test signs in as an
 * anchor on the test backend first. A test then reads either the page's answer or what the
 * activity started, finished or posted on the bus.
 */
package com.yj.huojiao.modules.web

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.view.KeyEvent
import com.yj.huojiao.TestApp
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.modules.login.LoginActivity
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.LiveDataBus
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** An H5 page in WebViewActivity calls the JS bridge's handlers and gets the app's answers. */
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    private val url get() = "${Backend.url}/authorPackages/authorHome/index"

    @Before
    fun signedIn() {
        TestApp.useBackend()
        signIn("13700000001", "ANCHOR")
    }

    private fun signIn(phone: String, role: String): LoginSuccess = TestApp.login(phone, role)

    @Test
    fun pageGetsTheTokenAndKeepsAndReadsItsData() {
        val (_, page) = WebPage.open(url)
        // getToken answers the token SpUtil holds for the signed-in user.
        assertEquals(SpUtil.getInstance().userToken, page.answer(page.call("getToken")))

        page.call("saveData", """{"key":"h5-draft","value":"草稿"}""")
        assertEquals("草稿", page.answer(page.call("getData", "h5-draft")))
        page.call("saveSourceResearch", """{"recruitId":"r-71","anchorResumeId":"cv-9"}""")
        // saveSourceResearch stores anchorResumeId under the recruitId as key, so getData of
        // "r-71" reads "cv-9".
        assertEquals("cv-9", page.answer(page.call("getData", "r-71")))

        assertTrue(JSONObject(page.answer(page.call("getSystemHeight"))!!).has("statusBarHeight"))
        shadowOf(page.webView.context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // With notifications turned off for the app, phoneNoticeIsOpen answers open false.
        assertEquals(false, JSONObject(page.answer(page.call("phoneNoticeIsOpen"))!!).getBoolean("open"))
    }

    @Test
    fun pageOpensOtherPagesAndClosesItself() {
        val (activity, page) = WebPage.open(url)
        // Each call pops the next started intent, so every assertion reads the intent the call
        // just before it produced.
        val started = { shadowOf(activity).nextStartedActivity }
        page.call("openNewWeb", """{"url":"${Backend.url}/other"}""")
        assertEquals("${Backend.url}/other", started().getStringExtra("url"))
        page.call("scoutMyAnchor")
        assertEquals(URLConstant.SCOUT_MY_SCOUT, started().getStringExtra("url"))
        page.call("scoutAddNewCv")
        assertEquals("${URLConstant.ANCHOR_CV_HOME}?from=scout", started().getStringExtra("url"))
        page.call("openNewRootVc", """{"url":"/guildPackages/settled/index"}""")
        started().let {
            assertEquals("${Backend.url}/guildPackages/settled/index", it.getStringExtra("url"))
            // A relative url is put after Backend.url, and the screen is started with CLEAR_TASK
            // set.
            assertTrue(it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
        page.call("openNewRootVc", """{"index":"ROLE_LIST"}""")
        assertEquals(IdentitySelectionActivity::class.java.name, started().component!!.className)
        page.call("openNewRootVc", """{"index":"GUILD_INDEX"}""")
        assertEquals(HomeActivity::class.java.name, started().component!!.className)
        page.call("callTelephone", """{"telephone":"4000000000"}""")
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:4000000000", it.dataString) }

        // Clearing the shadow's last URL means the assertion below passes only if reloadWeb loads
        // the page again.
        ShadowWebView::class.java.getDeclaredField("lastUrl").apply { isAccessible = true }.set(shadowOf(page.webView), null)
        page.call("reloadWeb")
        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
        // the page went on within itself: going back (by the page or the back key) stays on the screen
        val web = shadowOf(page.webView).apply { setCanGoBack(true) }
        page.call("goBack")
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // With history present, both the page's goBack and the back key go back in the web view,
        // which makes two invocations, and the screen stays.
        assertEquals(2, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        web.setCanGoBack(false)
        page.call("goBack") // nothing to go back to in the page: the screen closes
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagesOpenedOnTopClearTheOnesBelowAndShareWithoutWeChat() {
        val (first, _) = WebPage.open(url)
        val (second, page) = WebPage.open("$url?step=2")
        page.call("clearChildWebPage")
        // clearChildWebPage finishes the screens below the calling page, not the caller itself.
        assertTrue(first.isFinishing)
        assertFalse(second.isFinishing)

        // WeChat is not installed: a share or a mini-program goes nowhere and the page stays
        page.call("callToShare", """{"url":"$url","title":"火椒","text":"来看看","imageUrl":""}""")
        page.call("shareImage", """{"imageUrl":"${Backend.url}/none.png"}""")
        page.call("shareMiniprogram", """{"imageUrl":"${Backend.url}/none.png","miniPath":"pages/index","title":"火椒"}""")
        page.call("openWxMini", """{"id":"gh_0001","path":"pages/index"}""")
        // None of the WeChat calls may start a screen or close the page.
        assertNull(shadowOf(second).nextStartedActivity)
        assertFalse(second.isFinishing)

        page.call("openSystemNotice")
        // openSystemNotice asks only for POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(second).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun pageShowsToastsAndTellsTheAppWhatChanged() {
        val (activity, page) = WebPage.open(url)
        page.call("toast", """{"message":"已保存"}""")
        assertEquals("已保存", ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(com.yj.huojiao.R.id.toast_tv)?.text?.toString())

        val bus = LiveDataBus.get()
        // Each bus value is set to something else first, so the assertion after the call shows the
        // handler wrote it.
        bus.with("home_select_tab_position").value = 2
        page.call("readOfficialMsg")
        assertEquals(0, bus.with("home_select_tab_position").value)
        bus.with("issueRecruitSuccess").value = false
        page.call("issueRecruitSuccess")
        assertEquals(true, bus.with("issueRecruitSuccess").value)
        bus.with("emitUpdatePropCount").value = false
        page.call("emitUpdatePropCount")
        assertEquals(true, bus.with("emitUpdatePropCount").value)

        // a notice for this role opens its page; one for another role asks to switch first
        page.call("notice", """{"jumpType":"PAGE","jumpPage":"USER_PROP_PAGE_INDEX","receiveRole":"ANCHOR"}""")
        // A notice addressed to the current role opens PROPS_MALL at once; one for GUILD shows
        // NotifyNoTitleDialog and starts nothing.
        assertEquals(URLConstant.PROPS_MALL, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        page.call("notice", """{"jumpType":"PAGE","jumpPage":"USER_PROP_PAGE_INDEX","receiveRole":"GUILD"}""")
        TestApp.waitUntil { activity.supportFragmentManager.findFragmentByTag("NotifyNoTitleDialog")?.view != null }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pageSwitchesRoleLogsOutAndSendsToLogin() {
        val (activity, page) = WebPage.open(url)
        // Builds a guild login for another phone inside the backend; its JSON text is the data
        // switchRole receives.
        val guild = Backend.state { s -> s.byPhone("13700000002").let { u -> u.role = "GUILD"; s.loginSuccess(u, s.issueToken(u)) } }
        page.call("switchRole", guild.toString())
        assertEquals("GUILD", SpUtil.getInstance().userIDType)

        val token = SpUtil.getInstance().userToken
        page.call("logout")
        TestApp.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Logging out starts HomeActivity and the backend no longer holds the old token.
        assertTrue(Backend.state { s -> token !in s.tokens })

        page.call("toLogin", """{"code":"512"}""")
        // toLogin clears the stored token and opens LoginActivity with the page's code as an
        // extra.
        assertEquals("", SpUtil.getInstance().userToken)
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(LoginActivity::class.java.name, it.component!!.className)
            assertEquals("512", it.getStringExtra("code"))
        }
    }
}
