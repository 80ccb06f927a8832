/*
 * Supplies a new, empty MutableLiveData for video results, each holding a request code, an image
 * bean and an optional video bean.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

object UploadFileViewModelUploadVideoLiveDataClosure2 : () -> MutableLiveData<Triple<Int, UploadImagesBean, UploadVideoBean?>> {
    override fun invoke(): MutableLiveData<Triple<Int, UploadImagesBean, UploadVideoBean?>> {
        return MutableLiveData()
    }
}
