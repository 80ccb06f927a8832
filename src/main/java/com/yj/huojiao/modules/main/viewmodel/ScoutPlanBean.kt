/*
 * Holds a scout's plan counts as plain integers, plus a signNums list.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutPlanBean(
    val applyNum: Int,
    val monthFinshNum: Int,
    val monthTotalNum: Int,
    val preSignNum: Int,
    val signAddNum: Int,
    val signNum: Int,
    val signNums: List<Int>
)
