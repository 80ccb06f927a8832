/*
 * Keeps one shared album-change listener: a listener registered through
 * addAnchorAlbumModifyCallback is read back through albumModifyNotice by whoever sends an
 * AnchorAlbumModifyBean.
 */
package com.yj.huojiao.modules.web

class AlbumModifyNotice {
    private var anchorAlbumModify: AnchorAlbumModify? = null

    interface AnchorAlbumModify {
        fun anchorAlbumModify(albumList: AnchorAlbumModifyBean?)
    }

    /**
     * Each call overwrites the previous listener, so only the latest one is kept.
     */
    fun addAnchorAlbumModifyCallback(anchorAlbumModify: AnchorAlbumModify) {
        this.anchorAlbumModify = anchorAlbumModify
    }

    val albumModifyNotice: AnchorAlbumModify?
        get() = anchorAlbumModify

    companion object {
        @JvmField
        val instance = AlbumModifyNotice()

        @JvmStatic
        fun getInstance(): AlbumModifyNotice = instance
    }
}
