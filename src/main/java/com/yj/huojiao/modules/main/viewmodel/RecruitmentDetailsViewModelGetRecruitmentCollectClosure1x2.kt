/*
 * Result step for the collect call: stores the returned Boolean in recruitmentCollectLiveData,
 * which notifies its observers.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class RecruitmentDetailsViewModelGetRecruitmentCollectClosure1x2(
    private val model: RecruitmentDetailsViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isCollect: Boolean) {
        model.recruitmentCollectLiveData.value = isCollect
    }
}
