/*
 * Experience ranges, whose names AnchorDataUtil.anchorExp maps to each value label.
 */
package com.yj.huojiao.modules.anchor.util

enum class AnchorExp(val value : String) {
    ZERO_EXP("0经验新手"),
    HALF_DOWN_EXP("0-6个月"),
    HALF_UP_EXP("6-12个月"),
    ONE_TO_THREE_EXP("1-3年"),
    THREE_TO_FIVE_EXP("3-5年"),
    FIVE_UP_EXP("5年以上"),
}
