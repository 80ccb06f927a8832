/*
 * Supplies the request that uploads several images in one call, building the multipart builder
 * when invoked and sending its parts as a list.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import okhttp3.MultipartBody

internal class UploadFileViewModelUploadImagesClosure2x1(
    private val model: UploadFileViewModel,
    private val builder: MultipartBody.Builder,
) : suspend () -> BaseResp<ArrayList<UploadImagesBean>> {
    override suspend fun invoke(): BaseResp<ArrayList<UploadImagesBean>> =
        model.apiService.uploadImages(builder.build().parts)
}
