/*
 * Immutable data holder pairing a bucket name with a list of URL strings.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class SmOssUploadBean(val bucket: String, val urlLink: List<String>)
