/*
 * Holds an optional address text together with its latitude and longitude.
 */
package com.yj.huojiao.modules.web

data class AddressBean(
    val address: String?,
    val latitude: Double,
    val longitude: Double
)
