/*
 * Tells image, video and audio media apart with one constant each.
 */
package com.yj.huojiao.modules.web

enum class MediaType { MEDIA_IMAGE, MEDIA_VIDEO, MEDIA_AUDIO}
