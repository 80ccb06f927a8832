/*
 * An error handler for the File case of a multipart video upload. It clears the shared cover image
 * value and uploads the video through uploadVideoFile.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.alibaba.sdk.android.oss.OSSClient
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class OssUploadFileViewModelMultipartUploadClosure4(
    val videoCoverImg: AtomicReference<String?>,
    val model: OssUploadFileViewModel,
    val file: Any,
    val osb: OssUploadBean,
    val videoMultipartUpload: VideoMultipartUpload,
    val oss: OSSClient
) : (Throwable, String) -> Unit {
    override fun invoke(throwable: Throwable, s: String) {
        videoCoverImg.set(
            "")
        model.uploadVideoFile(
            file as File,
            osb,
            videoMultipartUpload,
            oss
        )
    }
}
