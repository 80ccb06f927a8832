/*
 * Applies a save result by storing the returned resume id, plus its secret in scout-edit mode, and
 * then running the given update on the current details.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean

internal class AnchorCvViewModelUpdateAnchorCvClosure1x2(
    private val model: AnchorCvViewModel,
    private val update: (AnchorCvDetailsBean) -> Unit,
) : suspend (AnchorCvAlbumBean?) -> Unit {
    override suspend fun invoke(album: AnchorCvAlbumBean?) {
        // If no details are loaded, nothing is stored and the update does not run, even when an
        // album came back.
        val currentDetails = model.anchorCvDetailsLiveData.value ?: return
        if (album != null) model.anchorResumeId.value = album.anchorResumeId
        if (album != null && model.isScoutEdit) {
            model.anchorResumeSecret.value = album?.anchorResumeSecret
        }
        update(currentDetails)
    }
}
