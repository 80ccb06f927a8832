/*
 * Suspend success callback that ignores the returned AnchorCvAlbumBean and only runs the supplied
 * no-argument success action.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.modules.anchor.viewmodel.AnchorCvAlbumBean

internal class AnchorPCenterViewModelUpdateCareerObjectiveClosure1x2(
    private val success: () -> Unit
) : suspend (AnchorCvAlbumBean) -> Unit {

    override suspend fun invoke(bean: AnchorCvAlbumBean) {
        success()
    }
}
