/*
 * Wraps the JAnalytics statistics SDK behind one object that holds the Context given to init. init
 * must run first, because every other method checks mContext and silently does nothing while it is
 * null. Each wrapper also catches and discards any exception, so tracking calls never throw to the
 * caller. The string constants are event ids kept here for callers, and nothing in this object
 * reads them.
 */
package com.yj.huojiao.utils

import android.content.Context
import cn.jiguang.analytics.android.api.CalculateEvent
import cn.jiguang.analytics.android.api.CountEvent
import cn.jiguang.analytics.android.api.JAnalyticsInterface

/**
 * 数据统计埋点封装
 * 使用极光数据统计sdk  此为统计sdk不是推送sdk
 */
object JAnalyticsUtils {

    /**
     * Set by init and kept until init is called again. Every SDK call receives it.
     */
    private var mContext: Context? = null

    /**
     * Event ids for callers to pass as eventId. Their values are plain strings the SDK reports as
     * given.
     */
    const val XTMY_VISIT = "xtmy_visit"

    const val XTMY_LIKE = "xtmy_like"

    const val XTMY_SIGN = "xtmy_sign"

    const val XTMY_COM = "xtmy_com"

    const val XTMY_WALLET = "xtmy_wallet"

    const val ZBMY_PLATFORM = "zbmy_platform"

    const val ZBMY_MYXT = "zbmy_myxt"

    const val ZBMY_LIKE = "zbmy_like"

    const val ZBMY_SIGN = "zbmy_sign"

    const val ZBMY_HOT = "zbmy_hot"

    const val ZBMY_INVITE = "zbmy_invite"

    const val ZBMY_PROFILE_EDIT = "zbmy_profile_edit"

    const val ZBMY_VISIT = "zbmy_visit"

    const val ZZB_PAGE = "zzb_page"

    const val ZZB_LIKE = "zzb_like"

    const val ZZB_JD = "zzb_jd"

    const val ZZB_JD_ADD = "zzb_jd_add"

    const val ZZB_PROFILE = "zzb_profile"

    const val MSG_LIST_C_DETAIL = "msg_list_c_detail"

    const val MSG_LIST_R_DOWN = "msg_list_r_down"

    const val RIGHT_VISIT = "right_visit"

    const val GHMY_C_VISIT = "ghmy_c_visit"

    const val GHMY_C_PROP = "ghmy_c_prop"

    const val GHMY_C_SIGN = "ghmy_c_sign"

    const val GHMY_C_JD = "ghmy_c_jd"

    const val GHMY_C_ALLJD = "ghmy_c_alljd"

    const val GHMY_C_COM = "ghmy_c_com"

    const val GHMY_C_SOTRE = "ghmy_c_sotre"

    const val SCOUT_PLAN_CLICK = "scout_plan_click"

    const val SCOUT_PLAN_VISIT = "scout_plan_visit"

    const val TOURISTS_VISIT = "tourists_visit"

    const val TOURISTS_CLICK = "tourists_click"

    const val CER_CONFIRM = "cer_confirm"

    const val CER_VISIT = "cer_visit"

    const val SIGNIN_VISIT = "signin_visit"

    /**
     * 初始化SDK
     */
    fun init(context: Context) {
        // Stored before openCrashLog runs, since that method skips the crash handler while
        // mContext is null.
        mContext = context
        // 初始化sdk
        JAnalyticsInterface.init(context)
        // 设置Debug模式
        JAnalyticsInterface.setDebugMode(false)
        // 设置渠道
        JAnalyticsInterface.setChannel(context, "xiaomi")
        //打开统计SDK崩溃补获功能
        openCrashLog()
    }

    private fun openCrashLog() {
        try {
            if (mContext != null) {
                JAnalyticsInterface.initCrashHandler(mContext)
            }
        } catch (e: Exception) {
        }
    }

    //关闭崩溃补获
    fun closeCrashLog() {
        try {
            if (mContext != null) {
                JAnalyticsInterface.stopCrashHandler(mContext)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 页面开始 用于页面计时 JAnalyticsInterface.onPageStart(context?,String name)
     *
     * @param pageName 统计页面名称
     */
    fun onPageStart(pageName: String) {
        try {
            if (mContext != null) {
                JAnalyticsInterface.onPageStart(mContext, pageName)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 页面结束 用于页面计时 JAnalyticsInterface.onPageEnd(context?,String name)
     *
     * @param pageName 统计页面名称
     */
    fun onPageEnd(pageName: String) {
        try {
            if (mContext != null) {
                JAnalyticsInterface.onPageEnd(mContext, pageName)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 设置自定义事件 JAnalyticsInterface.onEvent(context?,CountEvent event)
     * 直接添加键值对进event
     *
     * @param eventId 统计事件的Id
     */
    fun onCountEvent(eventId: String, extra: Map<String, String>? = null) {
        try {
            if (mContext != null) {
                // Each entry of extra is added as a key-value pair. With null extra, the bare
                // event is sent.
                val event = CountEvent(eventId)
                if (extra != null) {
                    for ((key1, value) in extra) {
                        event.addKeyValue(key1, value)
                    }
                }
                JAnalyticsInterface.onEvent(mContext, event)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 设置计算事件 JAnalyticsInterface.onEvent(context?,CalculateEvent event)
     * 直接添加键值对进event
     *
     * @param eventId 统计事件的Id
     */
    fun onCalculateEvent(eventId: String, eventValue: Double, extra: Map<String, String>? = null) {
        try {
            if (mContext != null) {
                // eventValue is the number attached to the event. extra is added the same way as
                // in onCountEvent.
                val event = CalculateEvent(eventId, eventValue)
                if (extra != null) {
                    for ((key1, value) in extra) {
                        event.addKeyValue(key1, value)
                    }
                }
                JAnalyticsInterface.onEvent(mContext, event)
            }
        } catch (e: Exception) {
        }
    }
}
