/*
 * Carries a single nullable telephone number, wrapped as a data class.
 */
package com.yj.huojiao.modules.web

data class CallTelephone(
    val telephone: String?
)
