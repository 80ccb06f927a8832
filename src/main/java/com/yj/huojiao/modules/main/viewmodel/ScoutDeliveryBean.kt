/*
 * Carries three non-nullable Boolean flags as one value object.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutDeliveryBean(
    val bind: Boolean,
    val price: Boolean,
    val signing: Boolean
)
