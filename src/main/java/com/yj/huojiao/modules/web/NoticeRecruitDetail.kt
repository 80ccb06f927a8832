package com.yj.huojiao.modules.web

/**
 * 招聘详情
 **/
data class NoticeRecruitDetail(val recruitId: String?)
