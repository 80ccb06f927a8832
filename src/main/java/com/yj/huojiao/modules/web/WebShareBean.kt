package com.yj.huojiao.modules.web

/** 网页 callToShare 的分享内容 */
data class WebShareBean(
    val url: String?,
    val title: String?,
    val text: String?,
    val imageUrl: String?
)
