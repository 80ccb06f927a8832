/*
 * Sends the same request body either to the save endpoint or to the update endpoint, depending on
 * the view model's scout-edit flag.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

import okhttp3.RequestBody

internal class AnchorCvViewModelUpdateAnchorCvClosure1x1(
    private val model: AnchorCvViewModel,
    private val body: RequestBody,
) : suspend () -> BaseResp<AnchorCvAlbumBean> {
    override suspend fun invoke(): BaseResp<AnchorCvAlbumBean> {
        // The flag is read when the request runs, not when this wrapper is built.
        if (model.isScoutEdit) {
            return model.apiService.saveAnchorCv(body)
        }
        return model.apiService.updateAnchorCv(body)
    }
}
