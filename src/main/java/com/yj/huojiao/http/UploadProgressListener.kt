/*
 * Callback receiving an UploadFilePro after each chunk UploadFileRequestBody counts.
 */
package com.yj.huojiao.http

interface UploadProgressListener {
    fun onUploadProgress(uploadFilePro: UploadFilePro)
}
