/*
 * Holds two nullable strings, an id and a path, as one immutable value.
 */
package com.yj.huojiao.modules.web

data class OpenWxMiniBean(val id: String?, val path: String?)
