/*
 * Downloads an update APK inside a WorkManager coroutine worker and reports how far it has got.
 * Below Android 10 it streams the file to the `savePath` given in the input data. From Android 10
 * on, it creates a MediaStore Downloads entry and streams into that instead. Both paths publish
 * progress as a percentage under `download_pro`, and the result data carries the location under
 * `local_path`.
 */
package com.yj.huojiao.service

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

class UpdateApplicationWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The SDK level picks the storage route; only the pre-Q route reads `savePath` from the
        // input data.
        val path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val downloadUrl = inputData.getString("downloadUrl") ?: ""
            val savePath = inputData.getString("savePath") ?: ""
            downloadFile(downloadUrl, savePath)
        } else {
            android10Download(null)
        }
        return Result.success(
            Data.Builder().putAll(hashMapOf<String, Any?>("local_path" to path)).build()
        )
    }

    /**
     * If MediaStore refuses the insert, the `path` argument is returned unchanged; `doWork` passes
     * null, so `local_path` is then null.
     */
    private suspend fun UpdateApplicationWorker.android10Download(path: String?): String? {
        val resolver: ContentResolver = applicationContext.contentResolver
        val values = ContentValues()
        // This places the file under the public Downloads folder in a subfolder named after the
        // package, for example `Download/<packageName>`.
        values.put(
            MediaStore.DownloadColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DOWNLOADS + "/" + applicationContext.packageName
        )
        // The name combines `newVersion` with the current millis, so newVersion "2.1" gives
        // `huojiao_v2.1_<millis>.apk` and repeated runs do not clash.
        values.put(
            MediaStore.DownloadColumns.DISPLAY_NAME,
            "huojiao_v${inputData.getString("newVersion").orEmpty()}_${System.currentTimeMillis()}.apk"
        )//设置本地文件名
        values.put(MediaStore.Downloads.TITLE, "\u706b\u8549")
        val collection: Uri =
            MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val insertUri = resolver.insert(collection, values) ?: return path
        val downloadUrl = inputData.getString("downloadUrl") ?: ""
        val call = OkHttpClient().newCall(Request.Builder().url(downloadUrl).build())
        // `execute()` blocks the worker's coroutine until the response headers arrive.
        val response = call.execute()
        val body = response.body
        val output: OutputStream? = resolver.openOutputStream(insertUri, "w")
        if (response.isSuccessful && body != null) {
            val count = body.contentLength()
            var total = 0L
            var input: InputStream? = null
            try {
                input = body.byteStream()
                val bytes = ByteArray(2048)
                var len = input.read(bytes, 0, bytes.size)
                while (len != -1) {
                    output?.write(bytes, 0, len)
                    total += len
                    // Progress is bytes so far over `contentLength`, for example 1024 of 4096
                    // bytes gives 0.25 × 100 = 25.
                    setProgress(Data.Builder().put(
                        "download_pro",
                        ((total * 1.0 / count) * 100).toInt()
                    ).build())
                    len = input.read(bytes, 0, bytes.size)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is rethrown after logging so the worker run fails, while `finally`
                // still closes both streams.
                throw e
            } finally {
                input?.close()
                output?.close()
            }
        } else {
            // `error()` throws an `IllegalStateException` carrying the HTTP status code.
            error("download failed: ${response.code}")
        }
        // This returns the final segment of the content URI, not a filesystem path.
        return insertUri.lastPathSegment
    }

    private suspend fun downloadFile(downloadUrl: String, savePath: String): String {
        val saveFile = File(savePath)
        // Any file already at `savePath` is deleted before the download starts.
        if (saveFile.exists()) {
            saveFile.delete()
        }
        val call = OkHttpClient().newCall(Request.Builder().url(downloadUrl).build())
        val response = call.execute()
        val body = response.body
        if (response.isSuccessful && body != null) {
            val count = body.contentLength()
            var total = 0L
            var input: InputStream? = null
            var output: FileOutputStream? = null
            try {
                input = body.byteStream()
                output = FileOutputStream(saveFile)
                val bytes = ByteArray(2048)
                var len = input.read(bytes, 0, bytes.size)
                while (len != -1) {
                    output.write(bytes, 0, len)
                    total += len
                    setProgress(Data.Builder().put(
                        "download_pro",
                        ((total * 1.0 / count) * 100).toInt()
                    ).build())
                    len = input.read(bytes, 0, bytes.size)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                input?.close()
                output?.close()
            }
        } else {
            error("download failed: ${response.code}")
        }
        // This returns the same path the caller supplied.
        return saveFile.path
    }

}
