package com.yj.huojiao.http.bean

/**
 * 道具规格：price 火币，profitCount 次数
 */
data class SimplePropBean(
    val propItemId: String?,
    val price: Int,
    val profitCount: Int,
    val unitPriceDesc: String?,
)
