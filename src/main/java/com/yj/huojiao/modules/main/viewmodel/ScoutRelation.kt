/*
 * Holds one scout-to-anchor-resume link: scout details, price, start and end times as strings, and
 * signing, protect and status flags.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutRelation(
    val anchorResumeId: String,
    val endTime: String,
    val headImage: String,
    val phone: String,
    val protect: Boolean,
    val scoutId: String,
    val scoutName: String,
    val scoutPrice: Double,
    val signing: Boolean,
    val startTime: String,
    val status: Int
)
