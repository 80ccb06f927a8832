/*
 * Suspend producer that requests resume statistics for the personal center from apiService and
 * returns the BaseResp wrapper without inspecting it.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.ResumeStatisticsBean

/**
 * 经纪人个人中心数
 */
internal class ScoutPCenterViewModelResumeStatisticsClosure1x1(private val model: ScoutPCenterViewModel) :
    suspend () -> BaseResp<ResumeStatisticsBean> {

    override suspend operator fun invoke(): BaseResp<ResumeStatisticsBean> {

        return model.apiService.resumeStatistics()
    }
}
