/*
 * Holds nullable type and data strings and a message that can never be null.
 */
package com.yj.huojiao.modules.web

data class PayCallback(val type: String ?,val data: String ?, val message: String)
