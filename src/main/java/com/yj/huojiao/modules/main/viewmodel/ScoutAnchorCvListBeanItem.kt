/*
 * One anchor résumé entry in a scout list; scoutPrice is its only mutable property.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutAnchorCvListBeanItem(
    val anchorIntention: String,
    val anchorResumeId: String,
    val anchorResumeSecret: String,
    val avatar: String,
    val city: String,
    val cover: String,
    val education: String,
    val experience: String,
    val gender: Int,
    val level: String,
    val nickname: String,
    val reason: String,
    val platformNameList: List<ScoutPlatformName>,
    val registrationStatus: Int,
    var scoutPrice:Double,
    val tagList: List<ScoutAnchorCvTag>?
)
