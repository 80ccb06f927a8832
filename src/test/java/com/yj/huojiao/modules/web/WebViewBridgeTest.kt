package com.yj.huojiao.modules.web

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.yj.huojiao.R
import com.yj.huojiao.http.bean.LoginSuccess
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.webview.view.X5WebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An H5 page in WebViewActivity asks the JS bridge's getToken handler and gets the token the app saved. */
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    @Test
    fun pageGetsTheSavedTokenThroughTheBridge() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SpUtil.getInstance().setUserInfo(LoginSuccess("7", "token-42", "ANCHOR", "13800000000", "主播"))
        val url = "http://127.0.0.1/authorPackages/authorHome/index"

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.startActivity(caller, url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val webView = activity.findViewById<X5WebView>(R.id.x5_web_view).view as android.webkit.WebView
        val page = shadowOf(webView)
        // the fragment registers the handlers off the main thread, then loads the page
        val deadline = System.currentTimeMillis() + 10_000
        while (page.lastLoadedUrl != url && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(url, page.lastLoadedUrl)

        // the page has loaded (bridge JS injected), calls getToken: signals its queue, then hands it over
        page.webViewClient.onPageFinished(webView, url)
        page.webViewClient.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/")
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", page.lastLoadedUrl)
        val queue = """[{"handlerName":"getToken","data":null,"callbackId":"cb_1"}]"""
        page.webViewClient.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(queue))

        val answer = JSONObject(
            page.lastLoadedUrl.removePrefix("javascript:WebViewJavascriptBridge._handleMessageFromNative(")
                .removeSuffix(");").replace("%25", "%")
        )
        assertEquals("cb_1", answer.getString("responseId"))
        assertEquals("token-42", answer.getString("responseData"))
    }
}
