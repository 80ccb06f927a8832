/*
 * Holds one earnings entry's creation time, id, price and display text.
 */
package com.yj.huojiao.modules.scout.viewmodel

data class MyEarningsInfoListItem(
    val createdTime: String,
    val id: String,
    val price: String,
    val showContent: String
)
