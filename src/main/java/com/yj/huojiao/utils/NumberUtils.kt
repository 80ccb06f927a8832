/*
 * Formats durations and large counts as display text.
 */
package com.yj.huojiao.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    /**
     * 视频时长（毫秒）转为 mm:ss
     */
    fun getVideoTimeTxt(millis: Long): String {
        // Only whole seconds count, and minutes are not wrapped into hours: 65000 gives 01:05 and
        // 3725000 gives 62:05.
        val seconds = millis / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * 主播粉丝、流水数：一万及以上显示为 x.xw
     */
    fun setAnchorNumberFormat(number: Long): String {
        if (number < 10000) {
            return number.toString()
        }
        // Keeps one decimal, truncated, and drops a trailing zero: 125900 gives 12.5w and 120000
        // gives 12w.
        val w = BigDecimal(number).divide(BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros()
        return w.toPlainString() + "w"
    }
}
