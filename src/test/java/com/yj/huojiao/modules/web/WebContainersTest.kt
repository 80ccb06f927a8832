/*
 * Robolectric tests of the app's web screens, which are opened the same way the app opens them. A
 * plain launcher activity calls a start helper, the started intent is read from its shadow, and
 * the target activity is built from exactly that intent so its extras arrive intact. Checks cover
 * the user agent, the loading and error layers, and how config links are routed by type. Type 1
 * carries an in-app path that maps to a URLConstant page, and type 2 carries a full URL whose host
 * decides the container. The JS bridge's message-queue exchange is then driven by hand through the
 * shadow WebViewClient.
 */
package com.yj.huojiao.modules.web

import android.app.Activity
import android.net.Uri
import android.view.View
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.modules.common.RouteNavigation
import com.yj.huojiao.utils.SpUtil
import huojiao.backend.Backend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's web containers: its own H5 pages, pages of other sites with a title bar, the agreements, and links from config. */
@RunWith(RobolectricTestRunner::class)
class WebContainersTest {

    /**
     * Serves only as the caller; its shadow records each activity it starts.
     */
    private lateinit var caller: Activity

    @Before
    fun setUp() {
        TestApp.useBackend()
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun anOwnPageLoadsWithTheAppsIdentityAndShowsAnErrorWhenItFails() {
        SpUtil.getInstance().setUserInfo(LoginSuccess("7", "token-42", "ANCHOR", "13700000021", "主播"))
        WebViewActivity.startActivityHelpCenter(caller)
        val started = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val loading = activity.findViewById<View>(R.id.loading_layout)
        assertEquals(View.VISIBLE, loading.visibility)
        val page = WebPage(activity.window.decorView).loaded(URLConstant.HELP_CENTER)
        assertEquals(View.GONE, loading.visibility)
        val agent = page.webView.settings.userAgentString
        assertTrue(agent, agent.contains(" appName/HUOJIAO Source/HUOJIAO_Android") && agent.contains(" HuojiaoToken/token-42"))
        // Only the app's own pages carry the login token; another site gets the page without it.
        val otherSite = WebPage.open("https://news.example/1").second.webView.settings.userAgentString
        assertFalse(otherSite, otherSite.contains("HuojiaoToken"))

        // The error is reported to the client directly, the way the WebView does on a refused
        // connection (code -2).
        shadowOf(page.webView).webViewClient.onReceivedError(page.webView, -2, "net::ERR_CONNECTION_REFUSED", URLConstant.HELP_CENTER)
        assertTrue(activity.findViewById<View>(R.id.ivErrorIcon).isShown)
    }

    @Test
    fun linksFromConfigOpenOwnPagesInTheAppAndOthersWithATitleBar() {
        RouteNavigation.navActivity(caller, 2, "https://m.webhost.example/guildPackages/settled/index")
        shadowOf(caller).nextStartedActivity.let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("https://m.webhost.example/guildPackages/settled/index", it.getStringExtra("url"))
        }
        // Type 1 links carry a path rather than a URL, and each known path opens its URLConstant
        // page.
        RouteNavigation.navActivity(caller, 1, "anchor/cv/selfDetails")
        assertEquals(URLConstant.ANCHOR_CV_HOME, shadowOf(caller).nextStartedActivity.getStringExtra("url"))
        RouteNavigation.navActivity(caller, 1, "scout/cv/anchorManage")
        assertEquals(URLConstant.SCOUT_MY_SCOUT, shadowOf(caller).nextStartedActivity.getStringExtra("url"))

        // A page on the Backend.url host counts as another site here, so it opens in
        // TitleWebViewActivity.
        val other = "${Backend.url}/news/1"
        RouteNavigation.navActivity(caller, 2, other)
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(TitleWebViewActivity::class.java.name, started.component!!.className)
        val title = Robolectric.buildActivity(TitleWebViewActivity::class.java, started).setup().get()
        // The URL loads asynchronously after setup, so the last loaded URL is polled.
        TestApp.waitUntil { shadowOf(title.findViewById<BridgeWebView>(R.id.custom_web_view)).lastLoadedUrl == other }
    }

    @Test
    fun anAgreementOpensFromTheConfigAndItsPageGoesBack() {
        CustomWebViewActivity.startActivityUserAgreement(caller)
        val started = shadowOf(caller).nextStartedActivity
        val url = "${Backend.url}/h5Packages/userAgreement/index"
        assertEquals(url, started.getStringExtra("url"))
        val activity = Robolectric.buildActivity(CustomWebViewActivity::class.java, started).setup().get()
        val web = activity.findViewById<BridgeWebView>(R.id.custom_web_view)
        val page = shadowOf(web)
        assertEquals(url, page.lastLoadedUrl)
        // The suffix ends with the debug flag and app version, so nothing may follow them in the
        // agent.
        assertTrue(web.settings.userAgentString.endsWith(" appName/HUOJIAO Source/HUOJIAO_Android Debug/false AppVersion/1.1.5"))

        // the page asks for the status bar height, then goes back: nothing to go back to, the screen closes
        page.webViewClient.onPageFinished(web, url)
        // The page signals a queued message, and native fetches the queue back as an encoded JSON
        // array in a return URL, as the JsBridge protocol does.
        page.webViewClient.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/")
        val queue = """[{"handlerName":"getSystemHeight","callbackId":"cb_1"},{"handlerName":"goBack"}]"""
        page.webViewClient.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(queue))
        // The answer to callbackId cb_1 is delivered as evaluated JavaScript, so the call wrapper
        // is stripped to reach the JSON.
        val answer = page.lastEvaluatedJavascript.removePrefix("WebViewJavascriptBridge._handleMessageFromNative(").removeSuffix(");")
        // responseData is itself a JSON string, hence the second parse.
        assertTrue(JSONObject(JSONObject(answer).getString("responseData")).has("statusBarHeight"))
        // goBack with no history behind it finishes the activity instead of navigating.
        TestApp.waitUntil { activity.isFinishing }
    }
}
