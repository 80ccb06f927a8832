package com.yj.huojiao.http.bean

/**
 * 经纪人申请审核结果
 */
data class GuildApplyAuditRespBean(
    val success: Boolean,
    val failMsg: String?,
)
