package com.yj.huojiao.http.bean

/**
 * 公会入驻申请详情
 */
data class GuildApplyDetailBean(
    val auditFailCauses: MutableList<String>?,
    val lastApplyReq: LastApplyReqBean?,
    val newcomerPropAwardPackage: NewComerPropAwardPackage?,
)
