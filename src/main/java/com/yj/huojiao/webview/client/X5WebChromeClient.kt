package com.yj.huojiao.webview.client

import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.yj.huojiao.webview.inter.InterWebListener

/**
 * X5WebView 的 WebChromeClient：报告进度和标题，网页视频全屏时把视频铺满窗口
 */
class X5WebChromeClient(private val webView: WebView) : WebChromeClient() {

    private var webListener: InterWebListener? = null
    internal var showCustomVideo = false
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    fun setWebListener(listener: InterWebListener?) {
        webListener = listener
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        webListener?.startProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webListener?.showTitle(title)
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        val root = webView.rootView as? ViewGroup
        if (!showCustomVideo || customView != null || view == null || root == null) {
            callback?.onCustomViewHidden()
            return
        }
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        customView = view
        customViewCallback = callback
        webView.visibility = View.INVISIBLE
    }

    override fun onHideCustomView() {
        hideCustomView()
    }

    /** 是否正在全屏播放视频 */
    fun inCustomView(): Boolean = customView != null

    /** 退出全屏视频 */
    fun hideCustomView() {
        if (customView == null) return
        removeVideoView()
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /** 移除全屏视频（页面销毁时） */
    fun removeVideoView() {
        val view = customView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        customView = null
        webView.visibility = View.VISIBLE
    }
}
