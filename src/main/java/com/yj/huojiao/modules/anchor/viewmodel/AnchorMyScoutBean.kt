/*
 * Holds one scout record. The computed getters expose its fields under the names the my-scout page
 * reads, and date comes from endTime.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AnchorMyScoutBean(
    val endTime: String,
    val headImage: String,
    val phone: String,
    val protect: Boolean,
    val scoutId: String,
    val scoutName: String,
    val startTime: String
) {
    // 我的星探页的读法
    val id get() = scoutId
    val isProtect get() = protect
    val avatarUrl get() = headImage
    val name get() = scoutName
    val date get() = endTime
}
