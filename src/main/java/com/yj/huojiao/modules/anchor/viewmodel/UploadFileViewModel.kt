/*
 * Uploads images and video from the ViewModel, each by launching a coroutine in viewModelScope
 * that hands asynchronousResult a request step and a result step. Image uploads report through
 * uploadImagesLiveData or uploadSingleImageLiveData, or through an optional success callback.
 * Video goes in chunks: getUploadId sends the file name and size, then uploadChunk and mergeChunk
 * take an uploadId string together with the original file. Chunk progress is relayed on the main
 * dispatcher. uploadVideoCoverImg uploads the video's first frame and posts the result to
 * uploadVideoLiveData.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.UploadFilePro
import com.yj.huojiao.http.UploadFileRequestBody
import com.yj.huojiao.http.UploadProgressListener
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileViewModel : BaseViewModel() {

    /**
     * 上传图片 到文件服务器获取url
     */
    fun uploadImages(files: ArrayList<File>, requestCode: Int = -1) {
        // FORM type makes the request multipart/form-data. An empty list adds no parts.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        //遍历所有图片添加到builder，key为“files”
        repeat(files.size) {
            val file = files[it]
            // The file is read only when the request body is written, so it must still exist when
            // the coroutine sends it.
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, requestBody)
        }
        // The builder goes to the request step. requestCode, which defaults to -1, goes to the
        // result step so the result can be matched to its caller.
        viewModelScope.launch {
            asynchronousResult(
                "",
                UploadFileViewModelUploadImagesClosure2x1(this@UploadFileViewModel, builder),
                UploadFileViewModelUploadImagesClosure2x2(this@UploadFileViewModel, requestCode)
            )
        }
    }

    /**
     * 上传多个图片回调
     */
    val uploadImagesLiveData: MutableLiveData<Pair<Int, ArrayList<UploadImagesBean>>> by lazy(UploadFileViewModelUploadImagesLiveDataClosure2)


    /**
     * 上传单个图片到文件服务器获取url
     */
    fun uploadSingleImage(file: File, requestCode: Int = -1, isNeedUploadPro: Boolean = false,success:((Pair<Int,UploadImagesBean>)->Unit)?=null) {
        // uploadVideoCoverImg relies on the success callback passed here, not on
        // uploadSingleImageLiveData.
        viewModelScope.launch(
            block = UploadFileViewModelUploadSingleImageClosure(isNeedUploadPro, file, this, requestCode, success)
        )
    }

    /**
     * 上传单个图片回调
     */
    val uploadSingleImageLiveData: MutableLiveData<Pair<Int, UploadImagesBean>> by lazy(UploadFileViewModelUploadSingleImageLiveDataClosure2)


    /**
     * 1、获取上传id
     */
    fun getUploadId(context: Context, file: File) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                {
                    // Sends the size as the byte count from file.length(), spread into
                    // getRequestBody's vararg as name/value pairs.
                    val params =
                        getRequestBody(*arrayOf("filename" to file.name, "totalSize" to file.length()))
                    apiService.getUploadId(params)
                },
                UploadFileViewModelGetUploadIdClosure1x2(context, file, this@UploadFileViewModel)
            )
        }
    }


    /**
     * 上传视频文件回调
     */
    val uploadVideoLiveData: MutableLiveData<Triple<Int, UploadImagesBean,UploadVideoBean?>> by lazy(UploadFileViewModelUploadVideoLiveDataClosure2)

    fun uploadVideoCoverImg(context: Context,uploadVideoBean: UploadVideoBean?,file:File){
        var fos: FileOutputStream? = null
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(file.path)
            // getFrameAtTime(0) asks for the frame at time zero, in microseconds. When it returns
            // null, nothing is uploaded and nothing is posted.
            retriever.getFrameAtTime(0)?.let { bitmap ->
                val file = File(context.externalCacheDir, "${System.currentTimeMillis()}.jpg")
                fos = FileOutputStream(file)
                // 90 is the JPEG quality on the 0–100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                // Request code 1022 tags the cover upload. The same code is used in the failure
                // Triple below.
                uploadSingleImage(file, 1022, success = {
                    uploadVideoLiveData.value = Triple(it.first, it.second, uploadVideoBean)
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Posts an empty UploadImagesBean with 1022, so observers still receive a result when
            // extraction or writing throws.
            uploadVideoLiveData.value= Triple(1022, UploadImagesBean("", "", ""), uploadVideoBean)
        } finally {
            // fos stays null when no frame was found or when setDataSource threw, so these calls
            // are skipped.
            fos?.flush()
            fos?.close()
        }
    }

    /**
     * 5、合并分片文件
     */
    // 分片上传计数
    internal var fileCutCounter: Int = 0
    /**
     * uploadId goes to the request step. context and file go to the result step.
     */
    fun mergeChunk(
        context: Context,
        uploadId: String,
        file: File
    ) {
        viewModelScope.launch {
            asynchronousResult(
                "",
                UploadFileViewModelMergeChunkClosure1x1(this@UploadFileViewModel, uploadId),
                UploadFileViewModelMergeChunkClosure1x2(this@UploadFileViewModel, context, file)
            )
        }
    }

    /**
     * 上传视频时长
     */
    val uploadVideoDuration: MutableLiveData<Long> = MutableLiveData(0)

    /**
     * 6、上传分片文件
     */
    fun uploadChunk(context: Context,
                    uploadId: String,
                    originalFile: File,
                    uploadFile: File,
                    chunkNumber: Int = 1,
                    fileCut: ArrayList<Triple<File, Int, String>>) {
        // Wraps the chunk file so the listener receives UploadFilePro updates while it is sent.
        val body = UploadFileRequestBody(uploadFile, object : UploadProgressListener {
            override fun onUploadProgress(uploadFilePro: UploadFilePro) {
                // Each update launches on Dispatchers.Main, because the callback may run on the
                // network thread.
                viewModelScope.launch(
                    Dispatchers.Main,
                    block = UploadFileViewModelUploadChunkBodyOnUploadProgressClosure1x1(this@UploadFileViewModel, uploadFilePro)
                )
            }
        })
        // The chunk is sent under the form field "file" with the chunk file's own name.
        val part = MultipartBody.Part.createFormData("file", uploadFile.name, body)
        // chunkNumber, which defaults to 1, and uploadId go with the request. The fileCut list of
        // triples and the original file go to the result step.
        viewModelScope.launch {
            asynchronousResult(
                "",
                UploadFileViewModelUploadChunkClosure1x1(this@UploadFileViewModel, part, uploadId, chunkNumber),
                UploadFileViewModelUploadChunkClosure1x2(this@UploadFileViewModel, fileCut, context, uploadId, originalFile)
            )
        }


    }

    /**
     * 图片上传进度
     */
    val uploadImageFlow: MutableSharedFlow<UploadFilePro> by lazy(UploadFileViewModelUploadImageFlowClosure2)

    /**
     * 视频上传进度
     */
    val uploadVideoFlow: MutableSharedFlow<UploadFilePro> by lazy(UploadFileViewModelUploadVideoFlowClosure2)

}
