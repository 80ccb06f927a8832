package com.yj.huojiao.utils

/**
 * 埋点页面标识
 */
enum class PageName(val type: String) {
    INDEX("index"),//游客首页
    SQUARE("square"),//任务大厅
    SEARCH_ANCHOR("searchAnchor"),//找主播
    SEARCH_GUILD("searchGuild")//找公会
}
