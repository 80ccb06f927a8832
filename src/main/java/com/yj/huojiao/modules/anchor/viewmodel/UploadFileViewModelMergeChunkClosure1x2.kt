/*
 * Handles the merge response by copying the view model's recorded video duration onto the bean,
 * then passing the bean and file on to the cover image upload.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.Context
import java.io.File

internal class UploadFileViewModelMergeChunkClosure1x2(
    private val model: UploadFileViewModel,
    private val context: Context,
    private val file: File,
) : suspend (UploadVideoBean?) -> Unit {
    override suspend fun invoke(bean: UploadVideoBean?) {
        bean?.let {
            it.duration = model.uploadVideoDuration.value!!.toLong()
        }
        // This runs even when bean is null, and null is passed on.
        model.uploadVideoCoverImg(context, bean, file)
    }
}
