package com.yj.huojiao.modules.anchor.viewmodel

/**
 * anchorResumeId	主播简历id
 * 个人标签	tagIds：标签id
 * 是否上传	uploadType
 */

data class AnchorCvTagIdBean(

    val anchorResumeId: String?,
    val tagIds: List<String>?,
    val uploadType: Int? = null,
)
