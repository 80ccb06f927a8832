package com.yj.huojiao.http.bean

/**
 * 招募关键词类型
 */
enum class DetailType(val value: String) {
    PLATFORM("PLATFORM"),//平台支持
    CLIENT("CLIENT"),//来源渠道
    SPECIAL("SPECIAL"),//特色服务
    OTHER("OTHER"),//其他标签
}
