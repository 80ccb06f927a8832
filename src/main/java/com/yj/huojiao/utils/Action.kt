/*
 * Enum of action kinds, each carrying the string stored in type.
 */
package com.yj.huojiao.utils

enum class Action(val type:String) {
    SLIDE("slide"),//滑动
    DETAILS("details")//进行了详情页
}
