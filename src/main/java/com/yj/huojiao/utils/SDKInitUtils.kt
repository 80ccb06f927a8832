package com.yj.huojiao.utils

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk

/**
 * 同意隐私政策后初始化第三方 SDK
 */
object SDKInitUtils {

    fun init(context: Context) {
        BugLyUtils.initBugLy(context)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
        WXAPIFactory.createWXAPI(context, WxShareUtils.APP_ID, true).registerApp(WxShareUtils.APP_ID)
    }
}
