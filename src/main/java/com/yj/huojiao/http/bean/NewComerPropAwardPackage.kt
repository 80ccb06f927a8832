package com.yj.huojiao.http.bean

/**
 * 入驻审核通过的新人礼包
 */
data class NewComerPropAwardPackage(
    val releaseRecruitCount: Int,
    val viewCount: Int,
    val chatCount: Int,
    val effectiveDay: Int,
)
