/*
 * Maps each anchor platform verification status code to its label.
 */
package com.yj.huojiao.http.bean

enum class AnchorPlatformStatusEnum(val status:Int, val value:String) {
    NOT_VERIFIED(0,"未验证"),
    REVIEWING(1,"审核中（未审核）"),
    CERTIFIED(2,"已认证"),
    FAIL(3,"未通过")
}
