package com.yj.huojiao.modules.web

/**
 * 我的平台账号
 **/
data class NoticeMyPlatformAccount(val anchorResumeId: String?)
