/*
 * One past scout binding, with the scout's details and binding period, all stored as strings.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class ScoutBindHistory(
    val endTime: String,
    val headImage: String,
    val phone: String,
    val scoutId: String,
    val scoutName: String,
    val startTime: String
)
