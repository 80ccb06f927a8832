/*
 * Links albums to an optional resume id and secret; upload type defaults to null.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AlbumBean

data class AnchorCvAlbumBean(
    val anchorResumeId : String?,
    val anchorResumeSecret : String?,
    val albumList : ArrayList<AlbumBean>,
    val uploadType: Int? = null
)
