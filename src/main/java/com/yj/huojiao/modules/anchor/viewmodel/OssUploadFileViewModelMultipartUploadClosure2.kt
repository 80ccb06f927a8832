/*
 * An error handler for the Uri case of a multipart video upload. It ignores the error details,
 * clears the shared cover image value and uploads the video through uploadVideoUri.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.OSSClient
import java.util.concurrent.atomic.AtomicReference

class OssUploadFileViewModelMultipartUploadClosure2(
    val videoCoverImg: AtomicReference<String?>,
    val model: OssUploadFileViewModel,
    val file: Any,
    val context: Context,
    val osb: OssUploadBean,
    val videoMultipartUpload: VideoMultipartUpload,
    val oss: OSSClient,
) : (Throwable, String) -> Unit {
    override fun invoke(throwable: Throwable, s: String) {
        // The AtomicReference is shared with the caller, so the empty string is what later readers
        // of the cover see.
        videoCoverImg.set(
            "")
        model.uploadVideoUri(
            file as Uri,
            context,
            osb,
            videoMultipartUpload,
            oss
        )
    }

}
