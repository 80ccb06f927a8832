/*
 * Suspend callback that publishes the received resume statistics to resumeStatisticsLiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.ResumeStatisticsBean

/**
 * 经纪人个人中心数
 */
internal class ScoutPCenterViewModelResumeStatisticsClosure1x2(private val model: ScoutPCenterViewModel) :
    suspend (ResumeStatisticsBean) -> Unit {

    override suspend operator fun invoke(bean: ResumeStatisticsBean) {
        // The value is set directly, so this must run on the main thread, or LiveData throws.
        model.resumeStatisticsLiveData.value = bean
    }
}
