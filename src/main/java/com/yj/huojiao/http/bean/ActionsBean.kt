package com.yj.huojiao.http.bean

/**
 * @description 埋点行为事件参数实体类
 */
data class ActionsBean(
    var action: String?,
    var recruitId: String?,
    var item_type: String?,
    var item_id: List<String>?,
)
