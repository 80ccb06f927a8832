/*
 * Stores the returned resume id, then publishes id, album list and secret together.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorCvViewModelUploadAlbumClosure4x2(
    private val viewModel: AnchorCvViewModel
) : suspend (AnchorCvAlbumBean?) -> Unit {

    override suspend fun invoke(albumBean: AnchorCvAlbumBean?) {

        viewModel.anchorResumeId.value = albumBean?.anchorResumeId

        // A null bean or list yields an empty list, never null.
        viewModel.uploadAlbum.value = Triple(
            albumBean?.anchorResumeId, albumBean?.albumList ?: arrayListOf(),
            albumBean?.anchorResumeSecret
        )
    }
}
