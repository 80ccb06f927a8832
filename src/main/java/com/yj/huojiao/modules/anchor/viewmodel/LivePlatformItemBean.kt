package com.yj.huojiao.modules.anchor.viewmodel

data class LivePlatformItemBean(
    val custom: Boolean,
    val id: String?,
    val name: String
)
