/*
 * Holds one platform entry of a resume, linked by anchorResumeId, with account, fans, turnover and
 * authStatus.
 */
package com.yj.huojiao.modules.main.viewmodel

data class AnchorPlatform(
    val anchorResumeId: String,
    val authImage: String,
    val authStatus: Int,// 认证状态(0-未认证,1-已认证)

    val fans: Int,//粉丝
    val id: String,
    val name: String,//平台名称
    val platformAccount: String,
    val turnover: Int,//流水

)
