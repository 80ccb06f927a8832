package com.yj.huojiao.http.bean

/**
 * 会话类型：NORMAL 为 IM 单聊会话，其余为置顶的官方会话
 */
enum class SessionType(val value: String) {
    NORMAL("NORMAL"),
    OFFICIAL("OFFICIAL"),
}
