/*
 * Education levels, whose names AnchorDataUtil.anchorEducation maps to each value label.
 */
package com.yj.huojiao.modules.anchor.util

enum class AnchorEducation(val value : String) {
    PRIMARY("初中及以下"),
    MIDDLE_SPECIALTY("中专/中技"),
    HIGH("高中"),
    LARGE_SPECIALTY("大专"),
    UNDERGRADUATE("本科"),
    MASTER("硕士"),
    DOCTOR("博士")
}
