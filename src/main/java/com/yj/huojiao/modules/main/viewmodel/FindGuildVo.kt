/*
 * Holds the data for one guild listing as a single immutable value with no logic: identity,
 * contact, location, tags, and min/max ranges for salary, commission ratio and working months.
 */
package com.yj.huojiao.modules.main.viewmodel

/**
 * Every parameter is non-null and has no default, so constructing this in Kotlin requires all of
 * them.
 */
data class FindGuildVo(
    val anchorType: String,
    val city: String,
    val gender: Int,
    val guildIcon: String,
    val guildId: String,
    val guildName: String,
    val guildUserId: String,
    val guildUserJobName: String,
    val guildUserNickname: String,
    val commissionRatioMax: Int,
    val commissionRatioMin: Int,
    val treatmentType: Int,// 待遇结算
    val id: String,
    val keywordList: List<String>,
    val liveAddr: String,
    val maxSalary: Int,// 底薪最大金额
    val maxWorkingMonth: Int,// 工龄最大月
    val minSalary: Int,// 底薪最小金额
    val minWorkingMonth: Int,// 工龄最小月
    val positionName: String,
    val signUpType: Int,
    val status: Int,
    val tagList: List<String>,
    val workYearsDesc: String
)
