/*
 * Wraps a mutable ArrayList of HomeFindGuildTopItem entries in a data class.
 */
package com.yj.huojiao.modules.main.viewmodel

data class HomeFindGuildTopBean(
    val list: ArrayList<HomeFindGuildTopItem>,
)
