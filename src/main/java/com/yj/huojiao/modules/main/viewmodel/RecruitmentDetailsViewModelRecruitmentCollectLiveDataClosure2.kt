/*
 * Factory that creates an empty MutableLiveData<Boolean> for the collect state, with no initial
 * value.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RecruitmentDetailsViewModelRecruitmentCollectLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
