/*
 * Pairs a tag string with its tagId; equality compares both values.
 */
package com.yj.huojiao.modules.main.viewmodel

data class ScoutAnchorCvTag(
    val tag: String,
    val tagId: String
)
