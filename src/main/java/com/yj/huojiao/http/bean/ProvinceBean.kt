/*
 * Province entry whose toString gives the name, or empty text when the name is null, so adapters
 * can display it.
 */
package com.yj.huojiao.http.bean

/**
 * 省份
 */
data class ProvinceBean(
    val id: String?,
    val name: String?,
) {
    override fun toString(): String {
        return name ?: ""
    }
}
