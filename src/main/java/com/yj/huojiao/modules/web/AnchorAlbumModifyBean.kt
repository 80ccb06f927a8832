/*
 * Wraps an optional album list, which is empty by default when omitted.
 */
package com.yj.huojiao.modules.web

import com.yj.huojiao.http.bean.AlbumBean

data class AnchorAlbumModifyBean(
    val albumList: ArrayList<AlbumBean>? = arrayListOf()
)
