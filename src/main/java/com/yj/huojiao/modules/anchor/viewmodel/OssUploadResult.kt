/*
 * Pairs an uploaded object's path with its index in the submitted file list.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class OssUploadResult(
    val ossUrl: String,
    val uploadOrder: Int
)
