/*
 * Holds one record's values as an immutable data class, whose generated equals, hashCode, copy and
 * componentN functions cover every constructor property.
 */
package com.yj.huojiao.modules.anchor.viewmodel

/**
 * No property is nullable or has a default, so a caller must supply all twenty-one values.
 */
data class AnchorPCSecondaryRecord(
    val anchorType: String,
    val workYearsDesc: String,
    val city: String,
    val guildIcon: String,
    val guildId: String,
    val guildName: String,
    val guildUserId: String,
    val guildUserJobName: String,
    val guildUserNickname: String,
    val id: String,
    val keywordList: List<String>,
    val liveAddr: String,
    val maxSalary: Int,
    val maxWorkingMonth: Int,
    val minSalary: Int,
    val minWorkingMonth: Int,
    val positionName: String,
    val signUpType: Int,
    val status: Int,
    val tagList: List<String>,
    val time: String
)
