/*
 * Suspend request block that sends a prepared CV body through the view model's API service,
 * choosing the call by the stored identity.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.utils.SpUtil
import okhttp3.RequestBody

internal class AnchorPlatformManagerViewModelUpdateAnchorLiveStateClosure1x1(
    private val viewModel: AnchorPlatformManagerViewModel,
    private val body: RequestBody
) : suspend () -> BaseResp<AnchorCvAlbumBean> {
    override suspend operator fun invoke(): BaseResp<AnchorCvAlbumBean> {
        // Scout accounts save the CV, all others update it
        return if (SpUtil.getInstance().userIDType == UserIdentityType.SCOUT.name) {
            viewModel.apiService.saveAnchorCv(body)
        } else {
            viewModel.apiService.updateAnchorCv(body)
        }
    }
}
