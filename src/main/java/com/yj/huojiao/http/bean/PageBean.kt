package com.yj.huojiao.http.bean

/**
 * @description 埋点页面参数实体类
 */
data class PageBean(
    var title: String?,
    var url: String?,
    var page_id: String?,
)
