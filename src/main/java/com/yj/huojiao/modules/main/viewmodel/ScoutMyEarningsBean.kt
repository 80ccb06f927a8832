/*
 * Groups earnings figures; amounts are kept as strings, profitType as an Int.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutMyEarningsBean(
    val arrivalSoon: String,
    val balance: String,
    val profitType: Int,
    val totalAmount: String,
    val userId: String,
    val yesterdayAmount: String
)
