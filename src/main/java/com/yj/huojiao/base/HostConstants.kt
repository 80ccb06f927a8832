package com.yj.huojiao.base

import com.yj.huojiao.utils.SpUtil

/**
 * 服务地址：读 SpUtil 中保存的 host 设置（调试切换 host 时写入），未设置时为 SpUtil 的默认值
 */
object HostConstants {
    /** H5 页面地址 */
    val h5Host: String
        get() = SpUtil.getInstance().getH5Host()

    /** 埋点地址 */
    val buriedPointHost: String
        get() = SpUtil.getInstance().getBuriedPointHost()

    /** 环信 appKey */
    val appKey: String
        get() = SpUtil.getInstance().getAppKey()

    /** 接口地址 */
    fun getAppHost(): String = SpUtil.getInstance().getAppHost()
}
