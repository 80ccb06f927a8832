/*
 * Describes a new anchor; gender is an Int and live a Boolean.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AnchorAddReq(
    val anchorIntention : String,
    val gender : Int,
    val live : Boolean,
    val name : String,
    val platformList : List<AnchorLivePlatform>
)
