package com.yj.huojiao.modules.anchor.viewmodel

/**
 * 授权URL
 */
data class OssAuthUrlBean(val authUrl: String,
                     val num: Int)
