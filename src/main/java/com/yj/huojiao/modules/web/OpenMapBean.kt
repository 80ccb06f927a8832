/*
 * Holds a non-null latitude and longitude as Doubles, plus an optional place name.
 */
package com.yj.huojiao.modules.web

data class OpenMapBean(val latitude: Double, val longitude: Double, val name: String?)
