/*
 * Uploads images and videos to Alibaba Cloud OSS and reports the outcomes through LiveData. Every
 * public upload first goes through getOssToken, which launches a coroutine with the upload type
 * and a callback that takes an OssUploadBean (bucket, path prefix, CDN base) and an OSSClient.
 * Images go through uploadImages, one asynchronous put per item. A video is handled in three
 * steps: a first-frame JPEG is extracted locally, uploaded as an image, and then the video is sent
 * with VideoMultipartUpload, carrying the cover URL in a shared AtomicReference. Object keys are
 * the bean's path plus an MD5-derived file name that keeps the original extension.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.modules.web.AudioRecord
import com.yj.huojiao.utils.MD5Utils
import com.yj.huojiao.utils.SpUtil
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

/**
 * The constructor's context is not stored; every method takes its own Context argument.
 */
class OssUploadFileViewModel(context: Context) : BaseViewModel() {

    /**
     * 图片上传拿到结果
     */
    val uploadImagesLiveData: MutableLiveData<Pair<Int, List<OssUploadResult>>>
            by lazy(OssUploadFileViewModelUploadImagesLiveDataClosure2)

    /**
     * 图片上传拿到失败
     */
    val uploadImagesFailLiveData: MutableLiveData<Pair<Throwable, String>>
            by lazy(OssUploadFileViewModelUploadImagesFailLiveDataClosure2)

    /**
     * 视频上传拿到结果
     */
    val uploadVideoLiveData: MutableLiveData<Pair<String, String?>>
            by lazy(OssUploadFileViewModelUploadVideoLiveDataClosure2)

    /**
     * 视频上传拿到失败
     */
    val uploadVideoFailLiveData: MutableLiveData<Pair<Throwable, String>>
            by lazy(OssUploadFileViewModelUploadVideoFailLiveDataClosure2)

    /**
     * 上传文件
     * @param files 文件列表，支持File 或者 uri
     */
    fun <T> uploadFile(
        context: Context,
        files: List<T>,
        requestCode: Int = -1,
        type: String = "COMMON"
    ) {
        // Uploading is deferred into the token callback, so the files are read only once a bucket
        // description and client exist.
        getOssToken(context, type) { osb, oss ->
            uploadImages(files, context, osb, oss, requestCode, type)
        }
    }

    /**
     * 上传视频 支持File 或者 uri
     */
    fun <T> uploadVideo(
        context: Context,
        file: T,
        requestCode: Int = -1, type: String = "COMMON"
    ) {
        getOssToken(context, type) { osb, oss ->
            multipartUpload(context, file, osb, oss, requestCode, type)
        }
    }


    /**
     * Single-Uri overload that reports an AudioRecord; its whole flow after the token lives in the
     * closure object it passes.
     */
    fun uploadFile(context: Context, uri: Uri, type: String = "COMMON",callback: (AudioRecord) -> Unit) {

        getOssToken(context, type, OssUploadFileViewModelUploadFileClosure2(context, uri, this, callback))

    }

    @Volatile
    internal var errorTipsControl = false


    /**
     * Video flow: it extracts a cover frame, uploads it as an image, and starts the multipart
     * video upload from either outcome of that image upload, through uploadSuccess or the
     * uploadFail closure.
     */
    fun <T> multipartUpload(
        context: Context,
        file: T,
        osb: OssUploadBean,
        oss: OSSClient,
        requestCode: Int,
        type: String
    ) {
        // Holds the local cover JPEG path at first, then the cover's OSS URL once the image upload
        // succeeds, so onSuccess posts whichever value it holds at that moment.
        val videoCoverImg = AtomicReference<String?>("")
        val videoMultipartUpload =
            VideoMultipartUpload(object : VideoMultipartUpload.VideoMultipartUploadCallback {
                override fun onSuccess(
                    ossPath: String,
                    request: MultipartUploadRequest<out MultipartUploadRequest<*>>?,
                    result: CompleteMultipartUploadResult?
                ) {
                    // Posts the video's public URL paired with the cover value; the cover is an
                    // empty string if the cover upload produced no results.
                    uploadVideoLiveData.postValue(Pair(ossPath, videoCoverImg.get()))
                }

                override fun onFailure(
                    request: MultipartUploadRequest<out MultipartUploadRequest<*>>?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The two checks are independent, so a call carrying both exceptions posts two
                    // failure events, client first.
                    if (clientException != null) {
                        uploadVideoFailLiveData.postValue(Pair(clientException, "网络错误"))
                    }
                    if (serviceException != null) {
                        uploadVideoFailLiveData.postValue(Pair(serviceException, "服务器异常"))
                    }
                }

                // Progress is ignored; no LiveData reports it.
                override fun onProgress(
                    request: MultipartUploadRequest<out MultipartUploadRequest<*>>?,
                    currentSize: Long,
                    totalSize: Long
                ) {
                }
            })
        // Only File and Uri are accepted; the dispatch runs inside the token callback.
        when (file) {
            is File -> {
                // getVideoCoverImg returns "" when frame extraction fails, so File("") is then
                // handed to uploadImages as the cover.
                videoCoverImg.set((this@OssUploadFileViewModel).getVideoCoverImg(context, file, null))
                uploadImages(
                    arrayListOf(File(videoCoverImg.get() ?: "")),
                    context,
                    osb,
                    oss,
                    requestCode,
                    type,
                    uploadSuccess = {
                        synchronized(it) {
                            // An empty result list clears the cover to "" rather than keeping the
                            // local path.
                            videoCoverImg.set(if (it.isEmpty()) "" else it[0].ossUrl)
                        }
                        this@OssUploadFileViewModel.uploadVideoFile(
                            file as File, osb, videoMultipartUpload, oss
                        )
                    },
                    uploadFail = OssUploadFileViewModelMultipartUploadClosure4(
                        videoCoverImg,
                        this@OssUploadFileViewModel,
                        file,
                        osb,
                        videoMultipartUpload,
                        oss
                    )
                )
            }
            is Uri -> {
                videoCoverImg.set((this@OssUploadFileViewModel).getVideoCoverImg(
                    context, null, file
                ))
                uploadImages(
                    arrayListOf(File(videoCoverImg.get() ?: "")),
                    context,
                    osb,
                    oss,
                    requestCode,
                    type,
                    uploadSuccess = {
                        synchronized(it) {
                            videoCoverImg.set(if (it.isEmpty()) "" else it[0].ossUrl)
                        }
                        this@OssUploadFileViewModel.uploadVideoUri(
                            file as Uri, context, osb, videoMultipartUpload, oss
                        )
                    },
                    uploadFail = OssUploadFileViewModelMultipartUploadClosure2(
                        videoCoverImg,
                        this@OssUploadFileViewModel,
                        file,
                        context,
                        osb,
                        videoMultipartUpload,
                        oss
                    )
                )
            }
            else -> {
                // Thrown from within the token callback, not from uploadVideo's own call, because
                // the dispatch runs there.
                throw Exception("文件格式不正确")
            }
        }
    }

    /**
     * File类型视频上传
     */
    internal fun uploadVideoFile(
        file: File,
        osb: OssUploadBean,
        videoMultipartUpload: VideoMultipartUpload,
        oss: OSSClient
    ) {
        // The key keeps the original extension, e.g. path "v/" and "a.mp4" give "v/<md5>.mp4".
        val objectKey: String = osb.path +
                getNewFileName(file.name)
        // The public URL is the CDN base joined to the object key with a slash.
        videoMultipartUpload.multipartUpload(
            "${osb.cdnUrl}/$objectKey", osb.bucket, objectKey, oss, file.path
        )
    }

    /**
     * Uri类型视频上传
     */
    internal fun uploadVideoUri(
        file: Uri,
        context: Context,
        osb: OssUploadBean,
        videoMultipartUpload: VideoMultipartUpload,
        oss: OSSClient
    ) {
        // ContentUris.parseId reads the Uri's last path segment as a number and throws if it is
        // not numeric.
        val fileId = ContentUris.parseId(file)
        // With no matching MediaStore row the name stays "", so getNewFileName returns the hash
        // followed by a bare ".".
        val fileName = getAndroidQVideoName(context, fileId, "")
        val objectKey: String = osb.path +
                getNewFileName(fileName)
        val netFilePath = "${osb.cdnUrl}/$objectKey"
        Log.i("ossUpload", "multipartUpload: $netFilePath")
        // The upload source is rebuilt from the parsed id against the external video collection,
        // not taken from the incoming Uri.
        videoMultipartUpload.multipartUpload(
            netFilePath, osb.bucket, objectKey, oss,
            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId)
        )
    }

    /**
     * 获取阿里token
     */
    fun getOssToken(context: Context, type: String, success: (OssUploadBean, OSSClient) -> Unit) {

        // Set before the coroutine launches, so it is already true while the token request is
        // pending.
        errorTipsControl = true

        // viewModelScope cancels this request if the ViewModel is cleared before the token
        // returns.
        viewModelScope.launch {
            // The first closure receives the upload type and the second receives the context and
            // the success callback that starts the actual upload.
            asynchronousResult(
                "",
                OssUploadFileViewModelGetOssTokenClosure1x1(this@OssUploadFileViewModel, type),
                OssUploadFileViewModelGetOssTokenClosure1x2(context, success)
            )
        }
    }

    /**
     * 上传文件
     * @param files 文件列表，支持File 或者 uri
     */
    private fun <T> uploadImages(
        files: List<T>?,
        context: Context,
        osb: OssUploadBean,
        oss: OSSClient,
        requestCode: Int,
        type: String,
        uploadSuccess: ((List<OssUploadResult>) -> Unit)? = null,
        uploadFail: ((Throwable, String) -> Unit)? = null
    ) {
        // A null list does nothing; an empty list starts no put and so triggers no callback at
        // all.
        files?.let { images ->
            val sList: MutableList<OssUploadResult> =
                Collections.synchronizedList(mutableListOf())
            // Post-incremented per item, so the callbacks get indices 0, 1, 2… matching list order
            // even though puts can finish in any order.
            var size = 0
            // A non-File, non-Uri element throws mid-loop, after the puts for earlier elements
            // have already been started.
            images.forEachIndexed { _, t ->
                val objectKey:String?
                val putObjectRequest = when(t){
                    is Uri->{
                        val fileId = ContentUris.parseId(t)
                        // Images are looked up in the Images collection, unlike videos, which use
                        // getAndroidQVideoName.
                        val fileName = getAndroidQFileName(context, fileId, "")
                        objectKey = osb.path +
                                getNewFileName(fileName)
                        PutObjectRequest(
                            osb.bucket, objectKey, ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId)
                        )
                    }
                    is File->{
                        objectKey = osb.path +
                                getNewFileName(t.name)
                        PutObjectRequest(osb.bucket, objectKey, t.path)
                    }
                    else -> throw Exception("文件格式不正确")
                }
                // The CDN URL is computed before the put and handed to the completion callback.
                val netFilePath = AtomicReference<String?>("${osb.cdnUrl}/$objectKey")
                // asyncPutObject returns at once; each completion runs in its own callback with
                // the shared synchronized list and this item's index.
                oss.asyncPutObject(
                    putObjectRequest,
                    OssUploadFileViewModelUploadImagesClosure1x1x1x1(
                        sList,
                        netFilePath,
                        size++,
                        images,
                        uploadSuccess,
                        type,
                        this@OssUploadFileViewModel,
                        osb,
                        requestCode,
                        uploadFail
                    )
                )
            }
        }
    }

    /**
     * Looks up DISPLAY_NAME in the Images collection by _ID and returns the given fileName when
     * there is no row or column.
     */
    private fun getAndroidQFileName(context: Context, _id: Long, fileName: String): String {
        var fileName1 = fileName
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DISPLAY_NAME),
            "${MediaStore.Images.Media._ID}=?",
            arrayOf("$_id"),
            null
        )
        // moveToFirst is false when no row matches the id, so the default name is kept.
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            if (columnIndex != -1) {
                fileName1 = cursor.getString(columnIndex)
            }
            cursor.close()
        }
        return fileName1
    }
    /**
     * 通过uri查询文件的真实名称
     */
    private fun getAndroidQVideoName(context: Context, _id: Long, fileName: String): String {
        // Looks up the video's DISPLAY_NAME by _ID and falls back to the passed fileName in the
        // same way.
        var fileName1 = fileName
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.RELATIVE_PATH
            ),
            "${MediaStore.Video.Media._ID}=?",
            arrayOf("$_id"),
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
            if (columnIndex != -1) {
                fileName1 = cursor.getString(columnIndex)
            }
            cursor.close()
        }

        return fileName1
    }


    /**
     * The extension is the text after the last dot; a name without a dot uses the whole name, e.g.
     * "clip" gives "<md5>.clip".
     */
    internal fun getNewFileName(name: String): String {
        val strings = name.split(".")
        val ext = strings[strings.size - 1]
        val hash = System.currentTimeMillis()
        // With no logged-in user the hash input is the same timestamp taken twice instead of
        // timestamp plus user id.
        val userId: Any = SpUtil.instance.userInfo?.id
            ?: return MD5Utils.stringToMD5("" + hash + System.currentTimeMillis()) + "." + ext
        // e.g. millis 1700000000000 and user id 42 give MD5 of "170000000000042" plus ".mp4".
        return MD5Utils.stringToMD5("" + hash + userId) + "." + ext

    }

    /**
     * 获取视频第一帧图片
     */
    fun getVideoCoverImg(context: Context, file: File?, uri: Uri? = null): String {
        // Stays "" when any step fails or no frame is returned; callers treat "" as no cover.
        var bitmapFilePath = ""
        var fileOutputStream: FileOutputStream? = null

        try {

            val fileBitmap: Bitmap?
            val mediaMetadataRetriever = MediaMetadataRetriever()

            // A non-null uri takes precedence; the file path is used only when uri is null.
            if (uri == null) {
                mediaMetadataRetriever.setDataSource(file?.path)
            } else {
                mediaMetadataRetriever.setDataSource(context, uri)
            }

            //获得第一帧图片
            fileBitmap = mediaMetadataRetriever.getFrameAtTime(0)
            // getFrameAtTime can return null, in which case no file is written and the result
            // stays "".
            fileBitmap?.let {
                // The temp JPEG goes in externalCacheDir under a millisecond timestamp name.
                val tempFile =
                    File(
                        context.externalCacheDir,
                        System.currentTimeMillis().toString() + ".jpg"
                    )

                fileOutputStream = FileOutputStream(tempFile)
                // JPEG at quality 90 written straight into the temp file stream.
                fileBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                bitmapFilePath = tempFile.path
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not an exception occurred; the stream is null if extraction failed
            // before it was opened.
            fileOutputStream?.flush()
            fileOutputStream?.close()
        }

        return bitmapFilePath
    }

    /**
     * 上传阿里图片，获取加密地址
     */
    fun getOssAuthUrlReq(
        bucket: String,
        sList: MutableList<OssUploadResult>,
        requestCode: Int,
        success: ((List<OssUploadResult>) -> Unit)?
    ) {
        // The first closure receives the result list and the bucket, the second the success
        // callback and requestCode, launched in viewModelScope.
        viewModelScope.launch {
            asynchronousResult(
                "",
                OssUploadFileViewModelGetOssAuthUrlReqClosure1x1(sList, this@OssUploadFileViewModel, bucket),
                OssUploadFileViewModelGetOssAuthUrlReqClosure1x2(success, this@OssUploadFileViewModel, requestCode)
            )
        }
    }

    /**
     * Ignores modelClass and always builds OssUploadFileViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    class ViewModeFactory(private val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OssUploadFileViewModel(context) as T
        }

    }




}
