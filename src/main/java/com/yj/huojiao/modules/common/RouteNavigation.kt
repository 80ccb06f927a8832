/*
 * Opens a screen for a jump type and path. Type 2 treats the path as a web link: it opens the
 * titled web view unless the path contains the host marker checked here. Other types map fixed
 * route strings to URL constants.
 */
package com.yj.huojiao.modules.common

import android.content.Context
import com.yj.huojiao.modules.web.TitleWebViewActivity
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity

object RouteNavigation {

    /**
     * 跳转详情信息
     * @param context 上下文
     * @param jumpType 跳转方式（2:链接，其他:APP内页面）
     * @param path 跳转路径
     */
    fun navActivity(
        context: Context,
        jumpType: Int = 0,
        path: String?
    ) {
        if (jumpType == 2) {
            if (path != null && !path.contains("m.webhost.example")) {
                TitleWebViewActivity.startActivity(context, path)
            } else {
                // A null path opens the web view with an empty string.
                WebViewActivity.startActivity(context, path ?: "")
            }
        } else {
            // A path that matches no route, including null, opens nothing.
            when (path) {
                "anchor/cv/selfDetails" -> WebViewActivity.startActivity(
                    context,
                    URLConstant.ANCHOR_CV_HOME
                )
                "scout/cv/anchorManage" -> WebViewActivity.startActivity(
                    context,
                    URLConstant.SCOUT_MY_SCOUT
                )
            }
        }
    }

}
