/*
 * Bottom tab entries, each with its index from 0 to 3.
 */
package com.yj.huojiao.modules.main

/**
 * 底部 tab item
 */
enum class NavigationIndex(val value:Int) {
    HOME(0x00),
    TASK_SQUARE(0x01),
    SESSION(0x02),
    PCenter(0x03),
}
