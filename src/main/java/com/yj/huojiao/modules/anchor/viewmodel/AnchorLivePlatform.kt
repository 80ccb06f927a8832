/*
 * Pairs a live platform's display name with an id that may be null.
 */
package com.yj.huojiao.modules.anchor.viewmodel

data class AnchorLivePlatform(
    val id: String?,
    val name: String
)
