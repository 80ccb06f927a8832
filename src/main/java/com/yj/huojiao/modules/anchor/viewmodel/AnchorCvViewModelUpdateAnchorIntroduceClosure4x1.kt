/*
 * Request lambda that sends a prebuilt body to the save endpoint when isScoutEdit is true and to
 * the update endpoint otherwise.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import okhttp3.RequestBody

/**
 * 主播简历保存接口
 * 当[AnchorCvViewModel.isScoutEdit]=true时需要调用[Webservice.saveAnchorCv]
 * 否则调用[Webservice.updateAnchorCv]
 */
internal class AnchorCvViewModelUpdateAnchorIntroduceClosure4x1(private val viewModel: AnchorCvViewModel,
    private val body: RequestBody
) : suspend () -> BaseResp<AnchorCvAlbumBean> {
    override
    suspend fun invoke(): BaseResp<AnchorCvAlbumBean> {
        // isScoutEdit is read when invoked, not at construction, so a change in between switches
        // the endpoint.
        return if (viewModel.isScoutEdit) {
            viewModel.apiService.saveAnchorCv(body)
        } else {
            viewModel.apiService.updateAnchorCv(body)
        }
    }

}
