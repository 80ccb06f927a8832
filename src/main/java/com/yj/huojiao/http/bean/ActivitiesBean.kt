package com.yj.huojiao.http.bean

/**
 * 弹窗活动（app/ad/v1/pop），字段同广告位 BannerBean
 */
data class ActivitiesBean(
    val id: String?,
    val url: String?,
    val link: String?,
    val linkH5: String?,
    val urlType: Int,
    val seq: Int,
    val accessLogin: Int,
    val accessRole: String?,
)
