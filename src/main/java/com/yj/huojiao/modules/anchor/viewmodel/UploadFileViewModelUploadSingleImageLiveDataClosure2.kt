/*
 * Supplies a new, empty MutableLiveData for single-image results keyed by request code, with no
 * value until one is set.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

object UploadFileViewModelUploadSingleImageLiveDataClosure2 : () -> MutableLiveData<Pair<Int, UploadImagesBean>> {
    override fun invoke(): MutableLiveData<Pair<Int, UploadImagesBean>> {
        return MutableLiveData()
    }
}
