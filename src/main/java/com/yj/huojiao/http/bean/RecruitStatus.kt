package com.yj.huojiao.http.bean

/**
 * 招募令状态
 */
enum class RecruitStatus(val value: Int) {
    STATUS_DRAFT(0),//草稿
    STATUS_TO_BE_OPENED(1),//待开放
    STATUS_UNDER_REVIEW(2),//审核中
    STATUS_OPENING(3),//开放中
    STATUS_AUDIT_FAILURE(4),//审核失败
    STATUS_CLOSED(5),//已关闭
}
