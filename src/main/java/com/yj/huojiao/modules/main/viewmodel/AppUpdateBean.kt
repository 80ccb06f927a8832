/*
 * Update-check result: needUpdate defaults to false when not passed, and date and intro may be
 * null.
 */
package com.yj.huojiao.modules.main.viewmodel

data class AppUpdateBean(
    val date: String?,
    val intro: String?,
    val needUpdate: Boolean = false,
    val size: String,

    val url: String,
    val versionNumber: String
)
