/*
 * Typed list of LivePlatformItemBean, the value held by the view model's LiveData.
 */
package com.yj.huojiao.modules.anchor.viewmodel

class LivePlatformListBean:ArrayList<LivePlatformItemBean>()
