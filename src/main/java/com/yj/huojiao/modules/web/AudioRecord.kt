/*
 * Result of an audio recording: success flag, audio URL, length and error text.
 */
package com.yj.huojiao.modules.web

data class AudioRecord(
    var isSuccess: Int,
    var audioUrl: String?,
    var timeLength: Float,
    var errorMsg: String?
) {
    /**
     * Accepts whole numbers, for example 3 is stored as 3.0.
     */
    fun setTimeLength(timeLength: Int) {
        this.timeLength = timeLength.toFloat()
    }
}
