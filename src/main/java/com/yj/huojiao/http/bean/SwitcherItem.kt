package com.yj.huojiao.http.bean

/**
 * 任务大厅滚动播报条目
 */
data class SwitcherItem(val avatar: String?, val desc: String?)
