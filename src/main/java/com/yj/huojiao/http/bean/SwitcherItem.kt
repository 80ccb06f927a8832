package com.yj.huojiao.http.bean

/**
 * 广场"任务广场"轮播的一条动态：头像和文字
 */
data class SwitcherItem(
    val avatar: String?,
    val desc: String?
)
