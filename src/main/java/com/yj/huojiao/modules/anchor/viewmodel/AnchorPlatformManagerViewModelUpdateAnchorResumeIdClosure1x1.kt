/*
 * Suspend request block that takes no inputs, relies only on the view model's API service and
 * request-body builder, and returns the save response.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorPlatformManagerViewModelUpdateAnchorResumeIdClosure1x1(
    private val viewModel: AnchorPlatformManagerViewModel
) : suspend () -> BaseResp<AnchorCvAlbumBean> {
    override suspend operator fun invoke(): BaseResp<AnchorCvAlbumBean> {
        // Saves the CV with its resume id cleared
        return viewModel.apiService.saveAnchorCv(viewModel.getRequestBody("anchorResumeId" to null))
    }
}
