/*
 * Builds a multipart request for one file and passes it, with a success callback, to the view
 * model's asynchronousResult. When isNeedUploadPro is set, the request body reports progress into
 * uploadImageFlow. Otherwise a plain file body is sent. On success the bean is paired with
 * requestCode, published to uploadSingleImageLiveData, and only then given to the optional success
 * callback.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.viewModelScope
import com.yj.huojiao.http.UploadFilePro
import com.yj.huojiao.http.UploadFileRequestBody
import com.yj.huojiao.http.UploadProgressListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileViewModelUploadSingleImageClosure(
    private val isNeedUploadPro: Boolean,
    private val file: File,
    private val viewModel: UploadFileViewModel,
    private val requestCode: Int,
    private val success: ((Pair<Int, UploadImagesBean>) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With isNeedUploadPro false, the plain body is used and no progress values ever reach
        // uploadImageFlow.
        val requestFile =
            if (isNeedUploadPro)
                UploadFileRequestBody(file, object : UploadProgressListener {
                    // Progress updates are forwarded to the image flow on the main thread
                    override fun onUploadProgress(uploadFilePro: UploadFilePro) {
                        // onUploadProgress is not a suspend function, so the suspending emit needs
                        // its own coroutine in viewModelScope.
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            viewModel.uploadImageFlow.emit(uploadFilePro)
                        }
                    }
                })
            else
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field is named "file" and keeps the file's own name, e.g. photo.jpg.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        viewModel.asynchronousResult(
            "",
            UploadFileViewModelUploadSingleImageClosure1x1(viewModel, body),
            { bean: UploadImagesBean ->
                val pair = requestCode to bean
                // Setting value directly, rather than posting it, requires this callback to run on
                // the main thread.
                viewModel.uploadSingleImageLiveData.value = pair
                // The LiveData is updated first, so observers and the success callback get the
                // same pair.
                success?.invoke(pair)
            }
        )
    }
}
