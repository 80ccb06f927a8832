/*
 * Immutable data holder for five payment fields, each a nullable string.
 */
package com.yj.huojiao.modules.web

data class WxPayBean(
    val nonceStr: String?,
    val partnerId: String?,
    val prepayId: String?,
    val timeStamp: String?,
    val sign: String?
)
