package com.yj.huojiao.http.bean

/**
 * 主页任务大厅模块，type 见 TaskSquareType
 */
data class TaskSquareBean(
    val type: String?,
    val title: String?,
    val subTitle: String?,
    val buttonStr: String?,
    val jumpLink: String?,
    val list: MutableList<TaskSquareBeanItem>?,
    val bannerList: List<BannerBean>?,
)
