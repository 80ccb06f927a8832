package com.yj.huojiao.http.bean

/**
 * 招募令状态
 */
enum class RecruitStatus(val value: Int) {
    STATUS_DRAFT(0),//草稿
    STATUS_OPENING(1),//开放中
    STATUS_TO_BE_OPENED(2),//待开放
    STATUS_UNDER_REVIEW(3),//审核中
    STATUS_AUDIT_FAILURE(4),//审核失败
    STATUS_CLOSED(5),//已关闭
}
