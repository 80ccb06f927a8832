/*
 * Callback through which a web page dialog is asked to close.
 */
package com.yj.huojiao.modules.web

/** 网页弹窗的关闭回调 */
interface WebViewCallback {
    fun onClose()
}
