/*
 * Factory for an empty MutableLiveData that holds a request code paired with uploaded image beans
 * and starts with no value.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object UploadFileViewModelUploadImagesLiveDataClosure2 :
    () -> MutableLiveData<Pair<Int, ArrayList<UploadImagesBean>>> {
    override fun invoke(): MutableLiveData<Pair<Int, ArrayList<UploadImagesBean>>> = MutableLiveData()
}
