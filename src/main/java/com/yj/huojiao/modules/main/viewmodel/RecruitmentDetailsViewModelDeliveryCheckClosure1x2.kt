/*
 * Success step that publishes a delivered AnchorDeliveryBean to the view model's
 * anchorDeliveryCheckLiveData for observers.
 */
package com.yj.huojiao.modules.main.viewmodel

//成功
internal class RecruitmentDetailsViewModelDeliveryCheckClosure1x2(
    private val model: RecruitmentDetailsViewModel,
) : suspend (AnchorDeliveryBean) -> Unit {
    override suspend fun invoke(bean: AnchorDeliveryBean) {
        model.anchorDeliveryCheckLiveData.value = bean
    }
}
