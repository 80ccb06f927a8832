/*
 * Keeps two bridge maps: page-callable handlers by name, and callbacks awaiting page replies by
 * generated id. Outgoing messages pass through queueMessage, which moves to the main thread and
 * holds them in startupMessages until onPageFinished injects the script; after that they are
 * evaluated at once. handlerReturnData splits the page's queue into replies, which are matched by
 * responseId, and calls, whose handler answers by queueing a message that carries the caller's
 * callbackId.
 */
package com.yj.huojiao.webview.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView
import com.yj.huojiao.webview.client.JsX5WebViewClient
import com.yj.huojiao.webview.client.X5WebChromeClient
import com.yj.huojiao.webview.inter.BridgeHandler
import com.yj.huojiao.webview.inter.CallBackFunction
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * 腾讯X5 WebView（无X5内核时用系统WebView），带JS桥（消息格式同 lzyzsd JsBridge）：
 * 页面加载完后注入 assets/WebViewJavascriptBridge.js；页面有消息时打开 yy://__QUEUE_MESSAGE__/，
 * 原生取回消息队列（yy://return/_fetchQueue/...）交给注册的处理器；处理器的回复和原生的 callHandler
 * 都经 evaluateJavascript(WebViewJavascriptBridge._handleMessageFromNative(...)) 送回页面。
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /**
     * Initialized before the init block so that setWebChromeClient there receives it.
     */
    val x5WebChromeClient = X5WebChromeClient(this)

    private val messageHandlers = ConcurrentHashMap<String, BridgeHandler>()
    private val responseCallbacks = ConcurrentHashMap<String, CallBackFunction>()
    private var defaultHandler: BridgeHandler? = null
    /**
     * Non-null until the first onPageFinished; null afterwards marks the bridge as ready, so later
     * messages are sent directly.
     */
    private var startupMessages: MutableList<JSONObject>? = ArrayList()
    private var uniqueId = 0L
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        setWebViewClient(JsX5WebViewClient(this, context))
        setWebChromeClient(x5WebChromeClient)
    }

    /** 注册页面可调用的处理器 */
    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        messageHandlers[handlerName] = handler
    }

    /** 页面消息没有对应处理器时使用的处理器 */
    fun setDefaultHandler(handler: BridgeHandler) {
        defaultHandler = handler
    }

    /** 调用页面注册的处理器，[callBack] 收到页面的回复 */
    @JvmOverloads
    fun callHandler(handlerName: String, data: String? = null, callBack: CallBackFunction? = null) {
        val message = JSONObject().put("handlerName", handlerName).putOpt("data", data)
        if (callBack != null) {
            // The counter plus the uptime make ids such as JAVA_CB_3_52314; the callback stays in
            // the map until a reply with that id arrives.
            val callbackId = "JAVA_CB_${++uniqueId}_${SystemClock.uptimeMillis()}"
            responseCallbacks[callbackId] = callBack
            message.put("callbackId", callbackId)
        }
        queueMessage(message)
    }

    fun pageCanGoBack(): Boolean = canGoBack()

    fun pageGoBack() = goBack()

    /** 是否由 [x5WebChromeClient] 全屏播放网页视频 */
    fun setShowCustomVideo(show: Boolean) {
        x5WebChromeClient.showCustomVideo = show
    }

    /** 页面通知有消息：取回页面的消息队列 */
    internal fun flushMessageQueue() {
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", null)
    }

    /** 页面送回的消息队列：回复交给等待的回调，调用交给处理器 */
    internal fun handlerReturnData(url: String) {
        // The text after the prefix is URL-decoded and parsed as a JSON array; malformed text
        // throws JSONException out of this method.
        val queue = JSONArray(URLDecoder.decode(url.removePrefix(RETURN_FETCH_QUEUE), "UTF-8"))
        for (i in 0 until queue.length()) {
            val message = queue.getJSONObject(i)
            val responseId = message.stringOrNull("responseId")
            if (responseId != null) {
                // Each reply is delivered once because the callback is removed as it is called,
                // and a reply with an unknown id is ignored.
                responseCallbacks.remove(responseId)?.onCallBack(message.stringOrNull("responseData"))
                continue
            }
            val callbackId = message.stringOrNull("callbackId")
            // When the call carried no callbackId, the reply function sends nothing.
            val function = CallBackFunction { data ->
                if (callbackId != null) {
                    queueMessage(JSONObject().put("responseId", callbackId).putOpt("responseData", data))
                }
            }
            // A missing or unknown handler name falls back to defaultHandler; with none set, the
            // call is dropped and never answered.
            val handler = message.stringOrNull("handlerName")?.let { messageHandlers[it] } ?: defaultHandler
            handler?.handler(message.stringOrNull("data"), function)
        }
    }

    /** 页面加载完：注入JS桥，再送出页面加载前排队的消息 */
    internal fun onPageFinished() {
        // Runs on every page load: the script is read from assets and injected again each time,
        // but startup messages are sent only after the first load.
        evaluateJavascript(context.assets.open(BRIDGE_JS).bufferedReader().use { it.readText() }, null)
        startupMessages?.forEach { dispatchMessage(it) }
        startupMessages = null
    }

    private fun queueMessage(message: JSONObject) {
        // Calls from other threads are reposted to the main looper, so startupMessages and
        // evaluateJavascript are used only on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { queueMessage(message) }
            return
        }
        val startup = startupMessages
        if (startup != null) startup.add(message) else dispatchMessage(message)
    }

    /**
     * The message is inlined as its JSON text, so the page script receives it as an object literal
     * argument.
     */
    private fun dispatchMessage(message: JSONObject) {
        // 用 evaluateJavascript 执行（不改变页面的 url）
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative($message);", null)
    }

    /**
     * A missing key and a JSON null both give Kotlin null.
     */
    private fun JSONObject.stringOrNull(name: String): String? =
        if (has(name) && !isNull(name)) getString(name) else null

    companion object {
        internal const val SCHEME = "yy://"
        internal const val RETURN_FETCH_QUEUE = "yy://return/_fetchQueue/"
        private const val BRIDGE_JS = "WebViewJavascriptBridge.js"
    }
}
