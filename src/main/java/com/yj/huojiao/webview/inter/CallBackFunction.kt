/*
 * A fun interface; X5WebView builds one per incoming call as a lambda.
 */
package com.yj.huojiao.webview.inter

/**
 * JS桥的回复：处理器把结果交给它，结果送回发起调用的一方
 */
fun interface CallBackFunction {
    fun onCallBack(data: String?)
}
