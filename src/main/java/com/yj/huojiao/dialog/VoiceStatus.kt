/*
 * Names the three states a voice recording passes through.
 */
package com.yj.huojiao.dialog

enum class VoiceStatus {
    START_RECORDING,
    STOP_RECORDING,
    RECORDING_COMPLETE;
}
