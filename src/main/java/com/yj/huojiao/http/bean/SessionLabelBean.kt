package com.yj.huojiao.http.bean

/**
 * 我的合作单标签（待同意、沟通中…）及数量
 */
data class SessionLabelBean(
    val title: String?,
    val num: Int,
    val status: String?,
)
