/*
 * Supplies the request that uploads one image as a single multipart part through the API service
 * and returns the server's wrapped response.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import okhttp3.MultipartBody

internal class UploadFileViewModelUploadSingleImageClosure1x1(
    private val model: UploadFileViewModel,
    private val createFormData: MultipartBody.Part,
) : suspend () -> BaseResp<UploadImagesBean> {
    override suspend fun invoke(): BaseResp<UploadImagesBean> =
        model.apiService.uploadImage(createFormData)
}
