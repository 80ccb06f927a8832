/*
 * Holds one current WebViewCallback; register overwrites it, and unregister clears it only while
 * that listener is still held.
 */
package com.yj.huojiao.modules.web

object WebViewCallbackSingleton {
    @JvmField
    var default: WebViewCallback? = null

    fun getDefault(): WebViewCallback? = default

    fun register(listener: WebViewCallback) {
        default = listener
    }

    fun unregister(listener: WebViewCallback) {
        if (this.default == listener) this.default = null
    }
}
