/*
 * Suspend callback that takes a received ScoutPlanBean and stores it in the view model's
 * scoutPlanLiveData, where observers pick it up.
 */
package com.yj.huojiao.modules.main.viewmodel

/**
 * 主播计划 设置
 */
internal class ScoutPCenterViewModelGetScoutPlanClosure1x2(private val model: ScoutPCenterViewModel) :
    suspend (ScoutPlanBean) -> Unit {

    override suspend operator fun invoke(bean: ScoutPlanBean) {
        model.scoutPlanLiveData.value = bean
    }
}
