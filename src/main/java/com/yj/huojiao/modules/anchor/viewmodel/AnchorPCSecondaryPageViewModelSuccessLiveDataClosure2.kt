/*
 * Creates a new MutableLiveData for the page bean, holding no value, each time it is invoked.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AnchorPCSecondaryPageViewModelSuccessLiveDataClosure2 : () -> MutableLiveData<AnchorPCSecondaryBean> {
    override fun invoke(): MutableLiveData<AnchorPCSecondaryBean> = MutableLiveData()
}
