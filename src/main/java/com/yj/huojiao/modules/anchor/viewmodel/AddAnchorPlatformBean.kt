/*
 * Pairs a resume id and secret with the platforms to add.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AddAnchorPlatformBean(
    val anchorResumeId: String,
    val anchorResumeSecret: String,
    val platformList: List<AddPlatform>
)
