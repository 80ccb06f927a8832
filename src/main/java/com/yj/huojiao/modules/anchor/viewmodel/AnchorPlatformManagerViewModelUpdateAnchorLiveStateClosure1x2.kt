/*
 * Suspend success callback that forwards a CV result's resume id and secret.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorPlatformManagerViewModelUpdateAnchorLiveStateClosure1x2(
    private val success: (String?, String?) -> Unit
) : suspend (AnchorCvAlbumBean?) -> Unit {
    override suspend operator fun invoke(bean: AnchorCvAlbumBean?) {
        // A null bean passes null for both arguments.
        success(bean?.anchorResumeId, bean?.anchorResumeSecret)
    }
}
