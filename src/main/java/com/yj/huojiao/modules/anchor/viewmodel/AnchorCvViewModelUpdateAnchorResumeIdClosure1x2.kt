/*
 * Success callback storing the returned id and secret in view model LiveData, then handing both to
 * success.
 */
package com.yj.huojiao.modules.anchor.viewmodel

/**
 * 准备接口结果回调
 */
internal class AnchorCvViewModelUpdateAnchorResumeIdClosure1x2(
    private val viewModel: AnchorCvViewModel,
    private val success: (String?, String?) -> Unit
) : suspend (AnchorCvAlbumBean?) -> Unit {
    override
    suspend operator fun invoke(bean: AnchorCvAlbumBean?) {
        // A null bean sets both values to null, and success still runs.
        viewModel.anchorResumeId.value = bean?.anchorResumeId
        viewModel.anchorResumeSecret.value = bean?.anchorResumeSecret
        success(bean?.anchorResumeId, bean?.anchorResumeSecret)
    }
}
