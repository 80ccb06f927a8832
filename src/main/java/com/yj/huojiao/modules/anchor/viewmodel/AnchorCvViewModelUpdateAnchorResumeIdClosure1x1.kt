/*
 * Request lambda calling saveAnchorCv with a body whose anchorResumeId pair is null.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

/**
 * 准备接口
 */
internal class AnchorCvViewModelUpdateAnchorResumeIdClosure1x1(private val viewModel: AnchorCvViewModel) :
    suspend () -> BaseResp<AnchorCvAlbumBean> {
    override
    suspend fun invoke(): BaseResp<AnchorCvAlbumBean> {
        val body = viewModel.getRequestBody("anchorResumeId" to null)
        // Always the save endpoint, whatever isScoutEdit is.
        return viewModel.apiService.saveAnchorCv(body)
    }
}
