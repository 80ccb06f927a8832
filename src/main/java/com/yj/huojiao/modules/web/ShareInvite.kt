/*
 * Bundles the data for one share: an integer type code plus text and link fields, any of which may
 * be null.
 */
package com.yj.huojiao.modules.web

data class ShareInvite(
    val type: Int,
    val imageUrl: String?,
    val title: String?,
    val desc: String?,
    val miniPath: String?,
    val webPageUrl: String?
)
