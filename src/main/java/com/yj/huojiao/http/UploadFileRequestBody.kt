/*
 * Wraps a RequestBody so that writing it reports upload progress to an UploadProgressListener.
 * writeTo sends the inner body through a counting ForwardingSink. After each chunk, the listener
 * gets a new UploadFilePro with bytes written so far, the total length and a finished flag. Writes
 * into an in-memory okio Buffer skip the counter and produce no callbacks.
 */
package com.yj.huojiao.http

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

//带上传进度回调的RequestBody
class UploadFileRequestBody : RequestBody {
    private var mRequestBody: RequestBody

    //进度回调接口
    var mProgressListener: UploadProgressListener
    private val uploadFilePro=UploadFilePro(0,0,false)
    private var bufferedSink: BufferedSink? = null

    /**
     * Files are sent with the multipart/form-data media type.
     */
    constructor(file: File, progressListener: UploadProgressListener) : this(
        file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        ), progressListener
    )

    constructor(requestBody: RequestBody, progressListener: UploadProgressListener) {
        mRequestBody = requestBody
        mProgressListener = progressListener
    }

    override fun contentType(): MediaType? {

        return mRequestBody.contentType()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return mRequestBody.contentLength()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        try {
            // Only writes to a non-Buffer sink are counted, so in-memory copies of the body do not
            // show as upload progress.
            if (sink is Buffer) {
                mRequestBody.writeTo(sink)
                return
            }
            bufferedSink = sink(sink).buffer()
            mRequestBody.writeTo(bufferedSink!!)
            // Flushing pushes bytes still held in the buffered wrapper down to the given sink
            // before writeTo returns.
            bufferedSink!!.flush();
        } catch (e: Exception) {
        }
    }

    private fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            //当前写入字节数
            var bytesWritten = 0L

            //总字节长度，避免多次调用contentLength()方法
            var contentLength = 0L

            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The total is fetched on the first write and cached; it is fetched again while it
                // stays 0. For a 1000-byte file written as 400 then 600, reports are 400/1000
                // unfinished, then 1000/1000 finished.
                if (contentLength == 0L) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength()
                }
                //增加当前写入的字节数
                bytesWritten += byteCount
                // This shared field is updated, but the listener receives a separate new object.
                uploadFilePro.progress=bytesWritten;
                uploadFilePro.contentLength=contentLength
                uploadFilePro.isFinish=bytesWritten==contentLength
                //回调
                mProgressListener.onUploadProgress(
                     UploadFilePro(
                    bytesWritten,
                    contentLength,
                    bytesWritten == contentLength
                )
                )
            }
        }
    }
}
