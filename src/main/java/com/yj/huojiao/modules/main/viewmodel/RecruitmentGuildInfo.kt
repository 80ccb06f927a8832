/*
 * Immutable guild data; equality and copy come from the data class.
 */
package com.yj.huojiao.modules.main.viewmodel

data class RecruitmentGuildInfo(
    val guildIcon: String, // 公会图标
    val guildId: String,   // 公会ID
    val guildName: String  // 公会名称
)
