/*
 * Immutable value holding one entry's link type, icon, name and URL.
 */
package com.yj.huojiao.modules.main.viewmodel

data class HomeFindGuildTopItem(
    val linkType: Int,
    val icon: String,
    val name: String,
    val url: String
)
