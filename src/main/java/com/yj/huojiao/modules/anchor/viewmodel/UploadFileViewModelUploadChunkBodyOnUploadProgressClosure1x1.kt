/*
 * Publishes one UploadFilePro progress value on the view model's uploadVideoFlow, where chunk
 * upload observers receive it; the scope argument is not used.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.UploadFilePro
import kotlinx.coroutines.CoroutineScope

internal class UploadFileViewModelUploadChunkBodyOnUploadProgressClosure1x1(
    private val model: UploadFileViewModel,
    private val uploadFilePro: UploadFilePro,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.uploadVideoFlow.emit(uploadFilePro)
    }
}
