/*
 * Supplier that builds a new empty LiveData on every call, carrying a request code and its list of
 * upload results.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.Pair

internal object OssUploadFileViewModelUploadImagesLiveDataClosure2 : () -> MutableLiveData<Pair<Int, List<OssUploadResult>>> {
    override fun invoke(): MutableLiveData<Pair<Int, List<OssUploadResult>>> {
        return MutableLiveData<Pair<Int, List<OssUploadResult>>>()
    }
}
