package com.yj.huojiao.http.bean

/**
 * 公会入驻申请信息（也是申请接口的请求体）
 */
data class LastApplyReqBean(
    val companyId: Long,
    val companyName: String?,
    val guildName: String?,
    val jobName: String?,
    val nickname: String?,
    val bizLicenseImgs: MutableList<String>?,
    val guildBackImgs: MutableList<String>?,
    val jobVerifyImgs: MutableList<String>?,
)
