package com.yj.huojiao.modules.web

object WebViewCallbackSingleton {
    var default: WebViewCallback? = null

    fun register(listener: WebViewCallback) {
        default = listener
    }

    fun unregister(listener: WebViewCallback) {
        if (this.default == listener) this.default = null
    }
}
