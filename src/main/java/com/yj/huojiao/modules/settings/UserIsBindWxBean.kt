/*
 * Holds the Wx binding response: a bound flag plus a url.
 */
package com.yj.huojiao.modules.settings

data class UserIsBindWxBean(
    val isBind:Boolean,
    val url:String,
)
