package com.yj.huojiao.utils

/**
 * Tracking item types; type holds each one's string value.
 */
enum class ItemType(val type:String) {
    INDEX("index"),//通告首页
    INDEXSWIPER("indexSwiper"),//通告首页轮播图
    INDEXLIST("indexList"),//通告首页列表
    SQUARE("square"),//消息广场大厅
    CHAT_LIST("chatList")//消息聊天
}
