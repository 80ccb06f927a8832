/*
 * Converts dp to px with the system display density, rounding by adding 0.5 before truncation: 6dp
 * at density 2.75 gives 17, and the Float form gives 17.0.
 */
package com.yj.huojiao.utils

import android.content.res.Resources

/**
 * dp转px 的函数写法：getDp(6)、6.getDp()（与 Utils.kt 的 Int.dp / Int.dpF 相同）
 */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpOf")
fun Int.getDp(): Int = getDp(this)

fun getDpF(value: Int): Float = value * Resources.getSystem().displayMetrics.density + 0.5f

@JvmName("dpFOf")
fun Int.getDpF(): Float = getDpF(this)
