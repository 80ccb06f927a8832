/*
 * Holds app, device, OS and SDK version details, every field a required non-null string.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AliFaceMetaInfos(
    val apdidToken: String,
    val appName: String,
    val appVersion: String,
    val bioMetaInfo: String,
    val deviceModel: String,
    val deviceType: String,
    val osVersion: String,
    val sdkVersion: String,
    val zimVer: String
)
