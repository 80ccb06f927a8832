/*
 * Returns a new, empty LiveData on every call, holding a nullable String, a nullable string list
 * and a nullable String as a triple; nothing is posted yet.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import kotlin.Triple

internal object AnchorCvViewModelUpdateAnchorHonorClosure2 : () -> MutableLiveData<Triple<String?, ArrayList<String>?, String?>> {
    override fun invoke(): MutableLiveData<Triple<String?, ArrayList<String>?, String?>> = MutableLiveData<Triple<String?, ArrayList<String>?, String?>>()
}
