/*
 * Notice payload read by NoticeAction.handle; every field may be null.
 */
package com.yj.huojiao.modules.web

data class NoticeBean(
    val jumpType:String?,
    val jumpPage:String?,
    val jumpParams:Any?,
    val receiveRole:String?,//消息角色
    val jumpH5Url:String?
)
