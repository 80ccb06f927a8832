/*
 * Supplies the request that sends one chunk's multipart part to the server under its uploadId,
 * with the chunk number converted to a string for the call.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import okhttp3.MultipartBody

internal class UploadFileViewModelUploadChunkClosure1x1(
    private val model: UploadFileViewModel,
    private val createFormData: MultipartBody.Part,
    private val uploadId: String,
    private val chunkNumber: Int,
) : suspend () -> BaseResp<Any> {
    override suspend fun invoke(): BaseResp<Any> =
        model.apiService.uploadChunk(createFormData, uploadId, chunkNumber.toString())
}
