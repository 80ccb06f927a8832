/*
 * Carries a latitude and longitude pair together with a status flag.
 */
package com.yj.huojiao.modules.web

data class LatLngBean(val latitude: Double, val longitude: Double, val status: Boolean)
