/*
 * Immutable value pairing a nullable ScoutRelation with an integer status.
 */
package com.yj.huojiao.modules.main.viewmodel

data class AnchorDeliveryBean(
    val scoutRelation: ScoutRelation?,
    val status: Int,
)
