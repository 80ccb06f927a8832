/*
 * Shares invite as a WeChat mini program card once a cover bitmap is ready, using the fragment's
 * context and the invite's path, title and description.
 */
package com.yj.huojiao.modules.web

import android.graphics.Bitmap

import com.yj.huojiao.utils.WxShareUtils

/**
 * 微信小程序分享回调
 */
internal class WebViewFragmentInitWebViewBridgeClosure1x28x1x1(
    private val fragment: WebViewFragment,
    private val invite: ShareInvite
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // With a null bitmap nothing is shared and no message is shown.
        if (null != bitmap) {
            // If invite.webPageUrl is null, a fixed URL is passed instead.
            WxShareUtils.wxMiniProgramShare(
                fragment.requireContext(),
                bitmap,
                invite.webPageUrl ?: "https://www.app.example",
                "YOUR_MINI_PROGRAM_ID",
                invite.miniPath,
                invite.title,
                invite.desc
            )
        }
    }
}
