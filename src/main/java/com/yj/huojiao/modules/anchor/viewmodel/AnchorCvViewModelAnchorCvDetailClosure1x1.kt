/*
 * Fetches one resume's details by writing the captured ids or preview flag into params, then
 * calling one of two apiService endpoints chosen by viewModel.showType.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.BaseResp

internal class AnchorCvViewModelAnchorCvDetailClosure1x1(
    private val viewModel: AnchorCvViewModel,
    private val params: HashMap<String, Any>,
    private val anchorResumeIds: String?,
    private val recruitId: String?,
    private val isPreview: Boolean,
) : suspend () -> BaseResp<AnchorCvDetailsBean> {
    override suspend fun invoke(): BaseResp<AnchorCvDetailsBean> {
        // showType 5 reads the resume through the guild lookup endpoint
        return if (viewModel.showType == 5) {
            // Null ids are sent as empty strings, so both keys are always set.
            params["anchorResumeId"] = anchorResumeIds ?: ""
            params["recruitId"] = recruitId ?: ""
            viewModel.apiService.guildLookAnchorCvDetail(params)
        } else {
            // Other show types leave out a null or empty id, and send isPreview instead of
            // recruitId.
            if (!anchorResumeIds.isNullOrEmpty()) {
                params["anchorResumeId"] = anchorResumeIds
            }
            params["isPreview"] = isPreview
            viewModel.apiService.anchorCvDetail(params)
        }
    }
}
