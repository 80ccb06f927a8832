/*
 * Holds a single key and value pair, and either one may be null.
 */
package com.yj.huojiao.modules.web

data class DataBean(val key: String?, val value: String?)
