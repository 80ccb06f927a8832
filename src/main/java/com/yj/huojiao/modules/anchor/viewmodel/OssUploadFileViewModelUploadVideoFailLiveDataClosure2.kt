/*
 * Supplier that builds a new empty LiveData on every call, carrying a throwable paired with a
 * message string.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.Pair

internal object OssUploadFileViewModelUploadVideoFailLiveDataClosure2 : () -> MutableLiveData<Pair<Throwable, String>> {
    override fun invoke(): MutableLiveData<Pair<Throwable, String>> {
        return MutableLiveData<Pair<Throwable, String>>()
    }
}
