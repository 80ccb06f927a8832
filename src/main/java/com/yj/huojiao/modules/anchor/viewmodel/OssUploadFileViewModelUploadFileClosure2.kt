/*
 * Once credentials and a client exist, it uploads one file from a Uri asynchronously. It passes
 * the file's final CDN URL to UploadFileCallback, which reports an AudioRecord.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.hyphenate.util.UriUtils
import com.yj.huojiao.modules.web.AudioRecord
import java.util.concurrent.atomic.AtomicReference

class OssUploadFileViewModelUploadFileClosure2(
    val context: Context,
    val uri: Uri,
    private val model: OssUploadFileViewModel,
    private val callback: (AudioRecord) -> Unit
) : (OssUploadBean, OSSClient) -> Unit {
    override fun invoke(osb: OssUploadBean, oss: OSSClient) {
        val ossPath = AtomicReference<String?>()
        ossPath.set(
            "")
        val fileName = UriUtils.getFileNameByUri(context, uri)

        // The object key is the server-given path plus a generated name. For example, path "a/"
        // and name "x.mp3" give the key "a/x.mp3".
        val ossPathSub = "${osb.path}${model.getNewFileName(fileName)}"
        // The public URL is cdnUrl, a slash, then the key, and it is set before the upload starts.
        ossPath.set("${osb.cdnUrl}/${ossPathSub}")
        val put = PutObjectRequest(osb.bucket, ossPathSub, uri)
        oss.asyncPutObject(put, UploadFileCallback(ossPath, callback))
    }
}
