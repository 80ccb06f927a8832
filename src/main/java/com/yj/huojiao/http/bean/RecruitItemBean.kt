package com.yj.huojiao.http.bean

/**
 * 公会主页招募中列表条目
 */
data class RecruitItemBean(
    val id: String?,
    val positionName: String?,
    val anchorType: String?,
    val city: String?,
    val minSalary: Int,
    val maxSalary: Int,
    val workYearsDesc: String?,
    val signUpType: Int,
    val status: Int,
)
