package com.yj.huojiao.dialog

/**
 * 试音播放按钮状态：PLAY 显示“播放”，PAUSE 显示“暂停”
 */
enum class PlayStatus {
    PLAY,
    PAUSE;
}
