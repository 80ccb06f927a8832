/*
 * Stateless factory that creates an empty MutableLiveData for resume statistics; each call returns
 * a separate instance with no initial value.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yj.huojiao.http.bean.ResumeStatisticsBean

/**
 * 经纪人个人中心数
 */
internal object ScoutPCenterViewModelResumeStatisticsLiveDataClosure2 : () -> MutableLiveData<ResumeStatisticsBean> {

    override operator fun invoke(): MutableLiveData<ResumeStatisticsBean> {

        return MutableLiveData();
    }
}
