/*
 * Groups a nullable resume detail with an edit flag and two nullable ids.
 */
package com.yj.huojiao.modules.web

import com.yj.huojiao.http.bean.AnchorCvDetailsBean

data class OpenAlbumBean(val data: AnchorCvDetailsBean?, val isEdit: Boolean, val anchorResumeId: String?, val guildId: String?)
