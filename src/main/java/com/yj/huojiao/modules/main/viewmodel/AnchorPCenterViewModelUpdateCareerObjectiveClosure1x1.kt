/*
 * Suspend function object that sends the given intention string as anchorIntention in a request
 * body and returns the CV update response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.modules.anchor.viewmodel.AnchorCvAlbumBean

internal class AnchorPCenterViewModelUpdateCareerObjectiveClosure1x1(
    private val model: AnchorPCenterViewModel,
    private val intention: String
) : suspend () -> BaseResp<AnchorCvAlbumBean> {

    override suspend fun invoke(): BaseResp<AnchorCvAlbumBean> {
        val params = model.getRequestBody("anchorIntention" to intention)
        return model.apiService.updateAnchorCv(params)
    }
}
