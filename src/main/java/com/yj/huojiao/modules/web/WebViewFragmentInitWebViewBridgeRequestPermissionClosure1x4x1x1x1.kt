/*
 * Passes the granted permission list on to a PictureSelector permission listener.
 */
package com.yj.huojiao.modules.web

import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * 权限请求回调
 */
internal class WebViewFragmentInitWebViewBridgeRequestPermissionClosure1x4x1x1x1(private val call: OnRequestPermissionListener?) :
    (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        // Nothing happens if call is null. Otherwise the list goes on as an array with the result
        // flag set to true.
        call?.onCall(permissions.toTypedArray(), true)
    }
}
