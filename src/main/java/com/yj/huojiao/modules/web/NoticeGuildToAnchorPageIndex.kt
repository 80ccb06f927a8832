package com.yj.huojiao.modules.web

/**
 * 公会查看主播CV页参数
 */
data class NoticeGuildToAnchorPageIndex(
    val anchorResumeId:String?,
    val recruitId: String?//招募ID
)
