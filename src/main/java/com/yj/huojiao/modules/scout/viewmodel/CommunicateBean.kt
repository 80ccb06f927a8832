/*
 * Holds one record linking an anchor's profile and resume to a guild, position, recruitment, scout
 * price and session; all fields are immutable.
 */
package com.yj.huojiao.modules.scout.viewmodel

/**
 * As a data class, equality, hashing and copy use all fourteen fields, and times, prices and ids
 * stay unparsed strings.
 */
data class CommunicateBean(
    val anchorImage: String,
    val anchorName: String,
    val anchorResumeId: String,
    val createdTime: String,
    val gender: Int,
    val guildIcon: String,
    val guildId: String,
    val guildName: String,
    val id: String,
    val positionName: String,
    val recruitId: String,
    val scoutPrice: String,
    val sessionRecordId: String,
    val signType: Int
)
