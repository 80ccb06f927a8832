package com.yj.huojiao.modules.main.viewmodel

/**
 * Only collectionNum is var, so it can change in place; auth defaults to false when omitted.
 */
data class AnchorPcDetailsBean(

    val anchorIntention: String, //岗位意向(多个以,分隔) 1-综合助理 2-运营助理
    val anchorIntentionStr: String,
    val anchorName: String,//主播姓名
    val anchorResumeId: String,
    val avatar: String,//头像
    var collectionNum: Int, //收藏
    val deliveryNum: Int, //投递
    val gender: Int,//性别(0-保密 1-男 2-女)
    val inviteNum: Int,//邀约
    val level: String?,//等级
    val platformList: List<AnchorPlatform>,
    val userId: String,
    val watchedNum: Int,//观看
    val watchedRedNum: Int, //红包

    val auth: Boolean = false  //是否认证

)
