/*
 * Ignores every message and never calls function, so the page gets no reply.
 */
package com.yj.huojiao.webview.bridge

import com.yj.huojiao.webview.inter.BridgeHandler
import com.yj.huojiao.webview.inter.CallBackFunction

/**
 * 默认处理器：页面发来的消息没有注册过的处理器时使用，不做处理
 */
class DefaultHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
    }
}
