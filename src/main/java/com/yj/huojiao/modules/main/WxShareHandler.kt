/*
 * Callback that shares the recruitment as a mini-program card, using the given bitmap, which may
 * be null, as its image.
 */
package com.yj.huojiao.modules.main

import android.graphics.Bitmap

import com.yj.huojiao.modules.main.viewmodel.RecruitmentDetailsBean
import com.yj.huojiao.utils.WxShareUtils

internal class WxShareHandler(
    private val activity: RecruitmentDetailsActivity,
    private val bean: RecruitmentDetailsBean
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // The card path carries idReq as its id query parameter, and the title embeds the bean's
        // anchorType.
        WxShareUtils.wxMiniProgramShare(
            activity,
            bitmap,
            "https://www.portal.example",
            "YOUR_MINI_PROGRAM_ID",
            "/commonPackages/recruitDetail/index?id=${activity.idReq}",
            "这里正在招募[${bean.anchorType}]，快来看看",
            "找主播、找资源，就上火蕉"
        )
    }
}
