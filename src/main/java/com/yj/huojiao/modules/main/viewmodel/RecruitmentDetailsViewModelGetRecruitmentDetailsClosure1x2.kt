/*
 * Result step that puts fetched details into recruitmentDetailsLiveData; setting value directly
 * must happen on the main thread.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class RecruitmentDetailsViewModelGetRecruitmentDetailsClosure1x2(
    private val model: RecruitmentDetailsViewModel,
) : suspend (RecruitmentDetailsBean) -> Unit {
    override suspend fun invoke(bean: RecruitmentDetailsBean) {
        // 更新LiveData
        model.recruitmentDetailsLiveData.value = bean
    }
}
