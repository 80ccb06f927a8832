/*
 * Covers the scout plan card in the scout centre, bridge calls from the scout H5 pages, and the
 * map-app sheet, each with a fresh signed-in scout against the backend. page starts
 * WebViewActivity the way the app does, waits for the WebView to request the URL, and then calls
 * onPageFinished itself so that the bridge is ready. js imitates a message from the page through
 * two shouldOverrideUrlLoading calls, and the checks read the next started intent, usually its url
 * extra. tearDown removes the map package that one test installs, so other tests see it absent.
 */
package com.yj.huojiao.scout

import com.yj.huojiao.TestApp
import android.app.Activity
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.yj.huojiao.R
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.main.fragment.ScoutPCenterFragment
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.modules.web.WebViewFragment
import com.yj.huojiao.scout.ScoutTesting.dialog
import com.yj.huojiao.scout.ScoutTesting.item
import com.yj.huojiao.scout.ScoutTesting.phone
import com.yj.huojiao.scout.ScoutTesting.scout
import com.yj.huojiao.scout.ScoutTesting.settle
import com.yj.huojiao.scout.ScoutTesting.toast
import com.yj.huojiao.scout.ScoutTesting.waitUntil
import com.yj.huojiao.webview.view.X5WebView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H10 the scout plan, H11 the scout H5 pages' bridge calls, H12 opening a map app to navigate. */
@RunWith(RobolectricTestRunner::class)
class ScoutWebTest {

    /**
     * Package name of the map app that the sheet looks for. It is installed in the middle of one
     * test and removed in tearDown.
     */
    private val amap = "com.autonavi.minimap"

    @Before
    fun setUp() { TestApp.useBackend() }

    @After
    fun tearDown() = shadowOf(RuntimeEnvironment.getApplication().packageManager).removePackage(amap)

    /** the H5 page [url] in WebViewActivity, loaded with the bridge ready */
    private fun page(url: String): WebViewActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Uses the app's own starter, so the intent carries the same extras the app passes.
        WebViewActivity.startActivity(caller, url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val webView = activity.webView()
        // Loading is asynchronous. The shadow's last loaded URL shows when the page has been
        // requested.
        waitUntil { shadowOf(webView).lastLoadedUrl == url }
        // Robolectric does not run page scripts, so the finished callback is invoked here to let
        // the bridge set itself up.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        return activity
    }

    /**
     * view gives the WebView that X5WebView holds, which is the view that Robolectric's shadow
     * tracks.
     */
    private fun WebViewActivity.webView() = findViewById<X5WebView>(R.id.x5_web_view).view as WebView

    /** the page calls the bridge handler [name] with [data] */
    private fun WebViewActivity.js(name: String, data: String? = null) {
        val client = shadowOf(webView()).webViewClient
        // The first URL signals a queued message, and the second delivers the queue as the fetch
        // result, in the order a page's script would send them.
        client.shouldOverrideUrlLoading(webView(), "yy://__QUEUE_MESSAGE__/")
        // One message: the handler name, a callback id made from that name, and data only when
        // given, since putOpt skips a null value.
        val queue = JSONArray().put(JSONObject().put("handlerName", name).put("callbackId", "cb_$name").putOpt("data", data))
        client.shouldOverrideUrlLoading(webView(), "yy://return/_fetchQueue/" + Uri.encode(queue.toString()))
        // Lets the handler's main-thread work run before the test reads the started intent.
        settle()
    }

    /**
     * Reading takes the intent off Robolectric's queue, so consecutive calls see successive
     * starts.
     */
    private fun Activity.startedUrl() = shadowOf(this).nextStartedActivity.getStringExtra("url")

    @Test
    fun scoutPlanCardOfTheScoutCentreOpensThePlan() {
        scout(phone())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.line_tab_3).performClick()
        // Opening the fourth tab gives fragmentList[3] its view asynchronously, and the wait
        // covers that.
        waitUntil { home.fragmentList[3].view != null }
        val list = (home.fragmentList[3] as ScoutPCenterFragment).requireView().findViewById<RecyclerView>(R.id.rcy_scout_p_center)
        // Four items once the centre has loaded. The plan card is in the third one, at position 2.
        waitUntil { list.adapter!!.itemCount == 4 }
        item(list, 2).findViewById<View>(R.id.line_scout_plan).performClick()
        assertEquals(URLConstant.SCOUT_PLAN, home.startedUrl())
    }

    @Test
    fun scoutPagesOpenMyAnchorsAndANewCv() {
        scout(phone())
        val activity = page(URLConstant.SCOUT_HOME)
        activity.js("scoutMyAnchor")
        assertEquals(URLConstant.SCOUT_MY_SCOUT, activity.startedUrl())
        activity.js("scoutAddNewCv")
        assertEquals("${URLConstant.ANCHOR_CV_HOME}?from=scout", activity.startedUrl())
    }

    @Test
    fun openMapNavigatesWithAnInstalledMapApp() {
        scout(phone())
        val activity = page(URLConstant.SCOUT_HOME)
        // The latitude, longitude and name here must reappear in the navigation URI checked at the
        // end.
        activity.js("openMap", """{"latitude":30.27,"longitude":120.15,"name":"星光公会"}""")
        val sheet = dialog(activity.supportFragmentManager.fragments.first { it is WebViewFragment }.childFragmentManager, "BottomOpenMapDialog")
        sheet.findViewById<View>(R.id.tv_open_baidu_map).performClick()
        // With no map app installed, the tv_open_baidu_map entry only shows a toast.
        assertEquals("没有安装百度地图", toast())

        // Installs only the package named by amap, so that its entry can start navigation.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = amap })
        sheet.findViewById<View>(R.id.tv_open_minimap).performClick()
        val navigation = shadowOf(activity).nextStartedActivity
        assertEquals(amap, navigation.`package`)
        // The JSON's values are carried over as dlat=30.27, dlon=120.15 and dname=星光公会, with the
        // package repeated as sourceApplication.
        assertEquals("androidamap://route?sourceApplication=$amap&dlat=30.27&dlon=120.15&dname=星光公会&dev=0&m=0&t=0", navigation.data.toString())
    }
}
