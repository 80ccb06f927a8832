/*
 * Global click throttle with one timestamp shared by every caller.
 */
package com.yj.huojiao.utils

/**
 * 防止重复点击
 */
object FastClickUtils {
    private var lastClickTime = 0L

    /**
     * 距上一次点击不足 interval 毫秒时返回 true
     */
    fun isFastDoubleClick(interval: Long = 500): Boolean {
        val time = System.currentTimeMillis()
        // A rejected click leaves the timestamp unchanged, so rapid taps are measured from the
        // last accepted one.
        if (time - lastClickTime in 0 until interval) {
            return true
        }
        lastClickTime = time
        return false
    }
}
