package com.yj.huojiao.http.bean

/**
 * 主播简历专区列表
 */
data class ResumeZoneBean(
    val list: List<Zone>?,
)
