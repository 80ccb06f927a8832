/*
 * Success step for the scout check: publishes the bean, then runs the caller's optional callback.
 */
package com.yj.huojiao.modules.main.viewmodel

//成功
internal class RecruitmentDetailsViewModelScoutDeliveryCheckClosure1x2(
    private val model: RecruitmentDetailsViewModel,
    private val success: ((bean: ScoutDeliveryBean) -> Unit)?,
) : suspend (ScoutDeliveryBean) -> Unit {
    override suspend fun invoke(bean: ScoutDeliveryBean) {
        model.scoutDeliveryCheckLiveData.value = bean

        // Runs after the LiveData update, and is skipped when no callback was given.
        success?.invoke(bean)
    }
}
