/*
 * Supplies the request that asks the server to merge the uploaded chunks, sending a body keyed by
 * uploadId to mergeChunk.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class UploadFileViewModelMergeChunkClosure1x1(
    private val model: UploadFileViewModel,
    private val uploadId: String,
) : suspend () -> BaseResp<UploadVideoBean> {
    override suspend fun invoke(): BaseResp<UploadVideoBean> {
        val rb = model.getRequestBody("uploadId" to uploadId)
        return model.apiService.mergeChunk(rb)
    }
}
