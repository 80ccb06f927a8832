/*
 * Record of a guild user's profile with nested RecruitmentGuildInfo; data-class equality compares
 * all ten properties.
 */
package com.yj.huojiao.modules.main.viewmodel

data class RecruitmentGuildUserInfo(
    val avatar: String,
    val guildId: String,
    val guildInfo: RecruitmentGuildInfo,
    val guildUserId: String,
    val jobName: String,
    val levelType: Int,
    val nickname: String,
    val status: Int,
    val userActiveInfo: String,
    val userId: String
)
