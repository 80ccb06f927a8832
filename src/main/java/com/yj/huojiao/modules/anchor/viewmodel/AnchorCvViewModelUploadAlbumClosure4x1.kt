/*
 * Sends an anchor profile body, using saveAnchorCv when isScoutEdit is set and updateAnchorCv
 * otherwise; both answer with an album bean.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import okhttp3.RequestBody

/**
 * 更新主播资料
 */
internal class AnchorCvViewModelUploadAlbumClosure4x1(
    private val viewModel: AnchorCvViewModel,
    private val body: RequestBody
) : suspend () -> BaseResp<AnchorCvAlbumBean?> {

    override suspend fun invoke() =
        if (viewModel.isScoutEdit) viewModel.apiService.saveAnchorCv(body)
        else viewModel.apiService.updateAnchorCv(body)
}
