/*
 * Suspend request block that sends a scout price update for one resume and scout and returns the
 * server's raw response.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class AnchorCvViewModelUpdateScoutPriceClosure4x1(
    private val viewModel: AnchorCvViewModel,
    private val anchorResumeId: String?,
    private val scoutId: String?,
    private val scoutPrice: Int
) : suspend () -> BaseResp<Any> {

    override suspend fun invoke(): BaseResp<Any> {

        // Both ids may be null and go to getRequestBody as they are.
        return viewModel.apiService.updateScoutPrice(
            viewModel.getRequestBody(
                "anchorResumeId" to anchorResumeId,
                "scoutId" to scoutId,
                "scoutPrice" to scoutPrice
            )
        )
    }
}
