/*
 * Carries one non-null Boolean result, with equality and copy from the data class.
 */
package com.yj.huojiao.modules.web

data class SaveImageCallbackBean(val result: Boolean)
