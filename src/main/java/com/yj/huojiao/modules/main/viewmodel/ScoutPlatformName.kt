/*
 * Pairs a platform id and name with an integer authStatus.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutPlatformName(
    val authStatus: Int,
    val id: String,
    val name: String
)
