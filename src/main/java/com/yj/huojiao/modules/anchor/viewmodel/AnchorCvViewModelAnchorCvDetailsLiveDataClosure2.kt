/*
 * Supplies an empty MutableLiveData for resume details; each call creates a fresh instance that
 * holds no value until one is set.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.yj.huojiao.http.bean.AnchorCvDetailsBean

internal object AnchorCvViewModelAnchorCvDetailsLiveDataClosure2 : (() -> MutableLiveData<AnchorCvDetailsBean>) {
    override fun invoke(): MutableLiveData<AnchorCvDetailsBean> {
        return MutableLiveData()
    }
}
