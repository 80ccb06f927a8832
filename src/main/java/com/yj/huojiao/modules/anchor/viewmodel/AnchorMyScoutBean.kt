package com.yj.huojiao.modules.anchor.viewmodel

data class AnchorMyScoutBean(
    val endTime: String,
    val headImage: String,
    val phone: String,
    val protect: Boolean,
    val scoutId: String,
    val scoutName: String,
    val startTime: String
)
