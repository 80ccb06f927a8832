/*
 * Compares year and day of year in the device's default time zone; the same day number in a
 * different year does not match.
 */
package com.yj.huojiao.utils

import java.util.Calendar
import java.util.Date

object TimeUtil {
    /**
     * 是否与今天是同一天
     */
    fun isSameDay(date: Date): Boolean {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        return day[Calendar.YEAR] == today[Calendar.YEAR] && day[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
    }
}
