/*
 * Holds one profile, with counters as Ints and a platformList.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutPCInfoBean(
    val anchorNum: Int,
    val authentication: Boolean,
    var avatar: String,
    val collectionNum: Int,
    val communicateNum: Int,
    val createdTime: String,
    val modifiedTime: String,
    var nickname: String,
    val platformList: List<String>,
    val qrCode: String,
    val scoutId: String,
    val signNum: Int,
    val totalNum: Int,
    val type: Int,
    val watchedNum: Int
)
