/*
 * Factory that creates an empty MutableLiveData for recruitment details; observers get nothing
 * until a value is set.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RecruitmentDetailsViewModelRecruitmentDetailsLiveDataClosure2 : () -> MutableLiveData<RecruitmentDetailsBean> {
    override fun invoke(): MutableLiveData<RecruitmentDetailsBean> = MutableLiveData()
}
