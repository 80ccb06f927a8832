/*
 * Holds video upload fields, all nullable; only duration is mutable and it defaults to 0.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class UploadVideoBean(
    val ossKey: String?,
    val playUrl: String?,
    val uploadId: String?,
    val url: String?,
    var duration: Long = 0
)
