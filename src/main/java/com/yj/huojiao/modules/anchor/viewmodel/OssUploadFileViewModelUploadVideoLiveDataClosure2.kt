/*
 * Supplier that returns a new empty LiveData on every call, holding a string and a nullable
 * string.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.Pair

internal object OssUploadFileViewModelUploadVideoLiveDataClosure2 : () -> MutableLiveData<Pair<String, String?>> {
    override fun invoke(): MutableLiveData<Pair<String, String?>> {
        return MutableLiveData<Pair<String, String?>>()
    }
}
