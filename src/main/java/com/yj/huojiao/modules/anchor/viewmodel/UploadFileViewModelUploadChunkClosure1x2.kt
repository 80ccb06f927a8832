/*
 * Runs after each chunk upload returns a result, counting finished chunks in the view model's
 * shared counter and starting the merge once that count reaches the chunk list size.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.Context
import java.io.File

internal class UploadFileViewModelUploadChunkClosure1x2(
    private val model: UploadFileViewModel,
    private val fileCut: ArrayList<Triple<File, Int, String>>,
    private val context: Context,
    private val uploadId: String,
    private val originalFile: File,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // For example, with three chunks the merge starts on the third callback, when the counter
        // becomes 3.
        model.fileCutCounter++
        // Merge once every chunk has been uploaded
        if (fileCut.size == model.fileCutCounter) model.mergeChunk(context,uploadId,originalFile)
    }
}
