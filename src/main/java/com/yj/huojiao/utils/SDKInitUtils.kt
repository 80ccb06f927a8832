/*
 * Starts each third-party SDK in sequence from one context. It holds no state, so each call
 * repeats every initialization.
 */
package com.yj.huojiao.utils

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.yj.huojiao.base.HostConstants

/**
 * 同意隐私政策后初始化第三方 SDK
 */
object SDKInitUtils {

    fun init(context: Context) {
        JPushInterface.init(context)
        JVerificationInterface.init(context)
        JAnalyticsUtils.init(context)
        BugLyUtils.initBugLy(context)
        EMClient.getInstance().init(context, EMOptions().apply { appKey = HostConstants.appKey })
        // Both X5 callbacks are empty, so the outcome of loading the web core is not observed.
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
        // Marks the AMap privacy notice as shown and accepted.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        // Registers the same WeChat app ID that WxShareUtils uses for sharing.
        WXAPIFactory.createWXAPI(context, WxShareUtils.APP_ID, true).registerApp(WxShareUtils.APP_ID)
    }
}
