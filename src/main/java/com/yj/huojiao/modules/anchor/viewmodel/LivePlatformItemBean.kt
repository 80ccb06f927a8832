/*
 * Holds one live platform entry; the companion invoke lets callers build it by named arguments,
 * with dictValue defaulting to null.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class LivePlatformItemBean(
    val custom: Boolean,
    val id: String?,
    val name: String
) {
    companion object {
        // 直播平台弹窗的写法：isUserAdd 即 custom，dictValue 即 id
        operator fun invoke(isUserAdd: Boolean, dictValue: String? = null, name: String) = LivePlatformItemBean(isUserAdd, dictValue, name)
    }
}
