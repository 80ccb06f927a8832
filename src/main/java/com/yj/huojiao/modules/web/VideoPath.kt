package com.yj.huojiao.modules.web

/**
 * app -> h5[图片、视频信息]
 */
data class VideoPath(val coverImg: String?, val path: String?, val duration: Long)
