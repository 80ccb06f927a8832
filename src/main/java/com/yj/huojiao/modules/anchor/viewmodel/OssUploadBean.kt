package com.yj.huojiao.modules.anchor.viewmodel

/**
 * OSS上传实体
 */
data class OssUploadBean(val accessKeyId: String,
                         val accessKeySecret: String,
                         val bucket: String,
                         val cdnUrl: String,
                         val expiration: String,
                         val path: String,
                         val region: String,
                         val securityToken: String,
                         val endpoint: String)
