/*
 * Handles the result of one object upload within a batch of image uploads. Each success appends
 * the object's path and the file's index to a list that the whole batch shares, and the success
 * whose append makes the list as long as files completes the batch. Failures go to uploadFail when
 * it is given. Otherwise only a failure that arrives while viewModel.errorTipsControl is true is
 * posted, and that flag is then cleared.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.util.concurrent.atomic.AtomicReference

/**
 * One instance serves one file. synchronizedList, files, requestCode and the callbacks are shared
 * by every instance in the batch, while index and ossPath belong to this file.
 */
class OssUploadFileViewModelUploadImagesClosure1x1x1x1 internal constructor(
    private val synchronizedList: MutableList<OssUploadResult>,
    private val ossPath: AtomicReference<String?>,
    private val index: Int,
    private val files: List<*>,
    private val uploadSuccess: ((list: List<OssUploadResult>) -> Unit)?,
    private val type: String,
    private val viewModel: OssUploadFileViewModel,
    private val osb: OssUploadBean,
    private val requestCode: Int,
    private val uploadFail: ((throwable: Throwable, type: String) -> Unit)?
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        // The list fills in completion order, so uploadOrder keeps the real position. For example,
        // if files 0, 1 and 2 finish as 2, 0, 1, the list holds them in that order with
        // uploadOrder values 2, 0, 1.
        synchronizedList.add(
            OssUploadResult(
                ossPath.get()!!,
                index
            )
        )
        // With three files, only the success that brings the size to 3 enters either branch;
        // earlier successes only append and log.
        if (synchronizedList.size == files.size && uploadSuccess == null) {
            //上传成功
            if (type != "COMMON") {
                // Passes no callback here, so the outcome is left to getOssAuthUrlReq alone.
                viewModel.getOssAuthUrlReq(osb.bucket, synchronizedList, requestCode, null)
            } else {
                // The shared list itself is posted, tagged with requestCode.
                viewModel.uploadImagesLiveData.postValue(requestCode to synchronizedList)
            }
        } else if (synchronizedList.size == files.size) {
            if (type != "COMMON") {
                // uploadSuccess is wrapped in a closure object and reaches the caller only through
                // getOssAuthUrlReq.
                viewModel.getOssAuthUrlReq(
                    osb.bucket,
                    synchronizedList,
                    requestCode,
                    OssUploadFileViewModelUploadImagesOnSuccessClosure1x1x1x1x1(uploadSuccess)
                )
            } else {
                uploadSuccess?.invoke(synchronizedList)
            }
        }
        // These logs run on every success, not just the final one.
        Log.i("ossUpload", "ossPath " + ossPath.get())
        Log.i("ossUpload", "PutObject UploadSuccess")
        Log.i("ossUpload", "ETag " + result?.eTag)
        Log.i("ossUpload", "RequestId " + result?.requestId)
    }

    /**
     * The two exception checks are independent, so if both are non-null, both branches run.
     */
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // 请求异常。
        if (clientException != null) {
            // 本地异常，如网络异常等。
            if (uploadFail == null && viewModel.errorTipsControl) {
                viewModel.uploadImagesFailLiveData.postValue(clientException to "网络异常")
                // While the flag stays false, later failures with no uploadFail post nothing.
                viewModel.errorTipsControl = false
            } else {
                // When uploadFail is set, every failure is forwarded whatever errorTipsControl
                // holds.
                uploadFail?.invoke(clientException, "服务器异常")
            }
            clientException.printStackTrace()
            Log.i("ossUpload", "clientException ErrorCode " + clientException.message)
        }
        if (serviceException != null) {
            // 服务异常。
            if (uploadFail == null && viewModel.errorTipsControl) {
                viewModel.uploadImagesFailLiveData.postValue(serviceException to "服务器异常")
                viewModel.errorTipsControl = false
            } else {
                uploadFail?.invoke(serviceException, "服务器异常")
            }
            Log.i("ossUpload", "serviceException ErrorCode " + serviceException.errorCode)
            Log.i("ossUpload", "RequestId " + serviceException.requestId)
            Log.i("ossUpload", "HostId " + serviceException.hostId)
            Log.i("ossUpload", "RawMessage " + serviceException.rawMessage)
        }
    }
}
