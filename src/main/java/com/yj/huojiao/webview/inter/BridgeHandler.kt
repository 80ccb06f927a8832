/*
 * A single-method fun interface, so a Kotlin lambda can serve as a handler.
 */
package com.yj.huojiao.webview.inter

/**
 * JS桥的处理器：处理页面发来的一条消息，[function] 把回复送回页面
 */
fun interface BridgeHandler {
    fun handler(data: String?, function: CallBackFunction)
}
