/*
 * Immutable record nesting a RecruitmentAddress, a RecruitmentDetail list and a
 * RecruitmentGuildUserInfo beside flat scalar fields; only scoutAuth may be null.
 */
package com.yj.huojiao.modules.main.viewmodel

data class RecruitmentDetailsBean(
    val address: RecruitmentAddress,
    val anchorType: String,
    val city: String,
    val isCollect: Boolean,
    val description: String,
    val details: List<RecruitmentDetail>,
    val freeRecruit: Boolean,
    val guildId: String,
    val guildUserInfo: RecruitmentGuildUserInfo,
    val id: String,
    val invalidTime: String,
    val liveAddr: String,
    val maxSalary: Int,
    val minSalary: Int,
    val positionName: String,
    val signUpType: Int,
    val status: Int,
    val userAddressId: String,
    val userId: String,
    val scoutAuth: Boolean?,
    val workYearsDesc: String
)
