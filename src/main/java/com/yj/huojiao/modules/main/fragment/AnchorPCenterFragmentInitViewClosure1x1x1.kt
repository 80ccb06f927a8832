package com.yj.huojiao.modules.main.fragment

import com.hyphenate.chat.EMClient
import com.yj.huojiao.base.HostConstants
import com.yj.huojiao.http.BuriedPointRetrofitManager
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.utils.SpUtil

// Stores the chosen hosts and app key, then points the chat client and HTTP clients at them
object AnchorPCenterFragmentInitViewClosure1x1x1 : (String, String, String, String) -> Unit {
    override fun invoke(
        appHost: String, h5Host: String, appKey: String, buriedPointHost: String
    ) {
        // All four values are saved before the chat client and both HTTP clients are switched.
        SpUtil.getInstance().saveAppHost(appHost)
        SpUtil.getInstance().saveH5Host(h5Host)
        SpUtil.getInstance().saveAppKey(appKey)
        SpUtil.getInstance().saveBuriedPointHost(buriedPointHost)
        // This reads HostConstants.appKey, not the appKey argument.
        EMClient.getInstance().changeAppkey(HostConstants.appKey)
        RetrofitManager.switchHost()
        BuriedPointRetrofitManager.switchHost()
    }
}
