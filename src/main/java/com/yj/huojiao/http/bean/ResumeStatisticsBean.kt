package com.yj.huojiao.http.bean

/**
 * 员工主页简历统计
 */
data class ResumeStatisticsBean(
    val totalNum: Int,
)
