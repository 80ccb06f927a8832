package com.yj.huojiao.modules.anchor.viewmodel

/**
 * anchorResumeId 主播简历id
 * 荣誉资质	personalHonorList 上传图片地址
 * 是否上传	uploadType
 */

data class AnchorCvHonorBean(
    val anchorResumeId: String?,
    val personalHonorList: List<String>,
    val uploadType: Int? = null,
)
