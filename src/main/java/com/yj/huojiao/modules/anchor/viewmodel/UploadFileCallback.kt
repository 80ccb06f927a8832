/*
 * Receives the result of one OSS put request and reports it to the caller as an AudioRecord. The
 * URL is read from the shared AtomicReference that the uploader filled in before starting the put.
 * A success record carries that URL with first argument 1. A failure record carries an empty path,
 * first argument 0 and a message chosen by exception type.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.yj.huojiao.modules.web.AudioRecord
import java.util.concurrent.atomic.AtomicReference

class UploadFileCallback(
    private val ossPath: AtomicReference<String?>,
    private val callback: (AudioRecord) -> Unit
) :
    OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
    // 上传成功的回调方法。
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        Log.i("ossUpload", "ossPath ${ossPath.get()}")
        Log.i("ossUpload", "PutObject UploadSuccess")
        Log.i("ossUpload", "ETag ${result?.eTag}")
        Log.i("ossUpload", "RequestId ${result?.requestId}")
        // The !! throws if the reference is still null, so the uploader must set it before calling
        // asyncPutObject.
        callback.invoke(genAudioGetSuccess(ossPath.get()!!))
    }

    // 上传失败的回调方法。
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        Log.i("ossUpload", "onFailure")
        // Client and service exceptions are checked separately. If both are present the callback
        // runs twice, and if neither is present it never runs.
        clientException?.let {
            genAudioGetFail("网络错误")
        }
        serviceException?.let {
            genAudioGetFail("服务器异常")
        }
    }

    /**
     * apply(callback) passes the new record to the callback and returns it.
     */
    private fun genAudioGetFail(msg: String) = AudioRecord(0, "", 0f, msg).apply(callback)
    /**
     * Only builds the record; onSuccess is what hands it to the callback.
     */
    private fun genAudioGetSuccess(path: String) = AudioRecord(1, path, 0f, "成功")
}
