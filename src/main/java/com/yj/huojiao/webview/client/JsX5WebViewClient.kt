package com.yj.huojiao.webview.client

import android.content.Context
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.yj.huojiao.webview.inter.InterWebListener
import com.yj.huojiao.webview.view.X5WebView

/**
 * X5WebView 的 WebViewClient：把 yy:// 链接交给JS桥，页面加载完注入JS桥，报告加载完成和加载失败
 */
open class JsX5WebViewClient(private val webView: X5WebView, context: Context) : WebViewClient() {

    private var webListener: InterWebListener? = null

    fun setWebListener(listener: InterWebListener?) {
        webListener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && url.startsWith(X5WebView.RETURN_FETCH_QUEUE)) {
            webView.handlerReturnData(url)
            return true
        }
        if (url != null && url.startsWith(X5WebView.SCHEME)) {
            webView.flushMessageQueue()
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.onPageFinished()
        webListener?.hindProgressBar()
    }

    /** 主页面加载失败 */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        webListener?.showErrorView(1001)
    }
}
