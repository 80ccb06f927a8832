/*
 * Handles the response that carries an upload id by cutting the file into chunks and starting one
 * uploadChunk call per chunk, passing each chunk's triple values along with the original file.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.Context
import android.util.Log
import com.yj.huojiao.utils.FileUtils
import java.io.File

internal class UploadFileViewModelGetUploadIdClosure1x2(
    private val context: Context,
    private val file: File,
    private val model: UploadFileViewModel,
) : suspend (UploadVideoBean?) -> Unit {
    override suspend fun invoke(bean: UploadVideoBean?) {
        // Nothing is cut or uploaded when the bean or its uploadId is null.
        bean?.uploadId?.let { uploadId ->
            // Split the file into chunks of 5120000 bytes each
            FileUtils.fileCut(context, file, 5120000, uploadId).let {
                Log.i("FileUtils", "getUploadId: $it")
                // Each call also gets the whole list, so that completion can be checked against
                // its size.
                for (retryData in it) {
                    model.fileCutCounter = 0
                    retryData.let { it1 ->
                        model.uploadChunk(context, it1.third, file, it1.first, it1.second, it)
                    }
                }
            }
        }
    }
}
