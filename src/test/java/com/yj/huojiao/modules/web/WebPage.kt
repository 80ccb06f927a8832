package com.yj.huojiao.modules.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.yj.huojiao.R
import com.yj.huojiao.TestApp
import com.yj.huojiao.webview.view.X5WebView
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An H5 page the app shows in its web container (WebViewFragment), played by a test: it calls the bridge handlers
 * the fragment registered, the way the bridge script sends them, and reads what the app sends back to the page.
 */
class WebPage(root: View) {
    /**
     * X5WebView wraps a platform WebView. Casting to it gives Robolectric's shadow, which records
     * loads and the client.
     */
    val webView = root.findViewById<X5WebView>(R.id.x5_web_view).view as android.webkit.WebView
    /**
     * This is a getter, so the shadow is looked up on each use.
     */
    private val page get() = shadowOf(webView)
    /**
     * The counter makes callback ids unique per page: cb_1, cb_2 and so on.
     */
    private var calls = 0

    /** waits for the fragment to load [url] (it registers the handlers first), then the page finishes loading */
    fun loaded(url: String): WebPage {
        TestApp.waitUntil { page.lastLoadedUrl == url }
        // The shadow doesn't finish loads itself, so the page-finished call is made here, as the
        // bridge script would trigger it.
        page.webViewClient.onPageFinished(webView, url)
        TestApp.waitUntil { true }
        return this
    }

    /** the page calls [handler] with [data]: it signals its queue, then hands the message over; returns the callback id */
    fun call(handler: String, data: String? = null): String {
        val id = "cb_${++calls}"
        // The bridge only fetches after this signal; sending the fetch alone would be out of
        // order.
        page.webViewClient.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/")
        // putOpt drops "data" when it is null, so a call without data has no such key.
        val message = JSONObject().put("handlerName", handler).put("callbackId", id).putOpt("data", data)
        page.webViewClient.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/" + Uri.encode(JSONArray().put(message).toString()))
        TestApp.waitUntil { true }
        return id
    }

    /** the last message the app sent to the page, if the last thing it loaded was one */
    fun lastMessage(): JSONObject? = page.lastEvaluatedJavascript?.takeIf { it.startsWith(FROM_NATIVE) }
        ?.let { JSONObject(it.removePrefix(FROM_NATIVE).removeSuffix(");")) }

    /** the app's answer to the call [id] */
    fun answer(id: String, timeoutMs: Long = 10_000): String? {
        // This waits for the matching responseId; otherwise an earlier answer could be read.
        TestApp.waitUntil(timeoutMs) { lastMessage()?.optString("responseId") == id }
        // optString gives "" when the answer carries no data.
        return lastMessage()!!.optString("responseData")
    }

    /** the data of the app's call of the page's own handler [handler] */
    fun called(handler: String, timeoutMs: Long = 10_000): String? {
        TestApp.waitUntil(timeoutMs) { lastMessage()?.optString("handlerName") == handler }
        // optString gives "" when the call carries no data.
        return lastMessage()!!.optString("data")
    }

    companion object {
        /**
         * Every message from the app to the page is wrapped in this call; lastMessage strips it to
         * get the JSON.
         */
        private const val FROM_NATIVE = "WebViewJavascriptBridge._handleMessageFromNative("

        /** opens [url] in WebViewActivity the way the app does, from a screen of its own */
        fun open(url: String): Pair<WebViewActivity, WebPage> {
            // A bare caller ensures the only started intent is the app's own.
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            WebViewActivity.startActivity(caller, url)
            return shown(shadowOf(caller).nextStartedActivity, url)
        }

        /** the WebViewActivity the app [started], shown with its page [url] loaded */
        fun shown(started: Intent, url: String): Pair<WebViewActivity, WebPage> {
            // The started url is checked first, so a wrong link fails with a message instead of a
            // load timeout.
            check(started.getStringExtra("url") == url) { "started ${started.getStringExtra("url")}" }
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
            return activity to WebPage(activity.window.decorView).loaded(url)
        }
    }
}
