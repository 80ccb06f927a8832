/*
 * Groups a certificate name and number with device and SDK metadata.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AliFaceBean(
    val certName: String,
    val certNo: String,
    val metaInfo: AliFaceMetaInfos
)
