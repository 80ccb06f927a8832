/*
 * Holds one anchor list entry; equality and copy compare all thirteen fields.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutAnchorListBeanItem(
    val anchorResumeId: String,
    val anchorResumeSecret: String,
    val backgroundImage: String,
    val createdTime: String,
    val endTime: String,
    val gender: Int,
    val id: String,
    val image: String,
    val name: String,
    val startTime: String,
    var status: Int,
    val type: Int,
    val userId: String
)
