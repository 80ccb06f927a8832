package com.yj.huojiao.http.bean

/**
 * 消息列表会话，IM 字段（最后一条消息、未读数等）由本地环信会话补充
 */
data class SessionBean(
    var sessionId: String? = null,
    var sessionType: String? = null,
    var userName: String = "",
    var nickname: String? = null,
    var avatar: String? = null,
    var title: String? = null,
    var positionName: String? = null,
    var statusStr: String? = null,
    var lastTimestamp: Long = 0,
    var acked: Boolean = false,
    var showAcked: Boolean = false,
    var tag: String? = null,
    var msgExtId: String? = null,
    var unReadNum: Int = 0,
    var content: String? = null,
    var isTop: Boolean = false,
)
