/*
 * Carries a single nullable sign string, wrapped as a data class.
 */
package com.yj.huojiao.modules.web

data class AliPayBean(
    val sign: String?
)
