/*
 * Holds the name, ossKey and url of one uploaded image.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class UploadImagesBean(
    val name: String,
    val ossKey: String,
    val url: String
)
