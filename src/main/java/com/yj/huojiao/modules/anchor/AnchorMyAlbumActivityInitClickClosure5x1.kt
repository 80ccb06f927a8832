/*
 * Deletes the album entry at the position captured when this handler was built, then redraws the
 * whole album list.
 */
package com.yj.huojiao.modules.anchor

internal class AnchorMyAlbumActivityInitClickClosure5x1(
    private val activity: AnchorMyAlbumActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.list.removeAt(position)
        activity.anchorAlbumAdapter.notifyDataSetChanged()
    }
}
