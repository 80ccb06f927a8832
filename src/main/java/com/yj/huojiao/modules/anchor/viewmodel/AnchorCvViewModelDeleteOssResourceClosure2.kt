/*
 * Creates a new, empty Int MutableLiveData each time it is called.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorCvViewModelDeleteOssResourceClosure2 : (() -> MutableLiveData<Int>) {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
