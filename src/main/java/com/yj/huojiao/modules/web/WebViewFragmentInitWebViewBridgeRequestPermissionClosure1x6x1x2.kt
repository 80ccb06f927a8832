/*
 * Shows a centered "permission denied" toast when a permission request is refused.
 */
package com.yj.huojiao.modules.web

import com.yj.huojiao.utils.showCenterToast

/**
 * 权限申请被拒绝
 */
internal object WebViewFragmentInitWebViewBridgeRequestPermissionClosure1x6x1x2 : () -> Unit {
    override fun invoke() {
        "权限被拒绝".showCenterToast()
    }

}
