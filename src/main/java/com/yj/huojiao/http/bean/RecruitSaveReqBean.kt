package com.yj.huojiao.http.bean

/**
 * 保存招募（app/recruit/v1/save）请求体
 */
data class RecruitSaveReqBean(
    val id: String?,
    val anchorType: String?,
    val anchorTypeConfigId: String?,
    val signUpType: Int,
    val positionName: String?,
    val description: String?,
    val userAddressId: String?,
    val userAddressStr: String?,
    val minWorkingMonth: Int,
    val maxWorkingMonth: Int,
    val minSalary: Int,
    val maxSalary: Int,
    val keys: DetailBean?,
)
