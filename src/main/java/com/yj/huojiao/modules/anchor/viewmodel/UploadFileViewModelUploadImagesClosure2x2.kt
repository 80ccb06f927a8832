/*
 * Publishes the uploaded image list paired with the caller's requestCode on uploadImagesLiveData,
 * so observers can tell which request the result answers.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class UploadFileViewModelUploadImagesClosure2x2(
    private val model: UploadFileViewModel,
    private val requestCode: Int,
) : suspend (ArrayList<UploadImagesBean>) -> Unit {
    override suspend fun invoke(list: ArrayList<UploadImagesBean>) {
        model.uploadImagesLiveData.value = requestCode to list
    }
}
