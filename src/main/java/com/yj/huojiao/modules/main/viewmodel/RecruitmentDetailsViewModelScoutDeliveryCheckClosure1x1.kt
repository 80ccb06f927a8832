/*
 * Request step for the scout delivery check; it returns the API response unchanged.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp

internal class RecruitmentDetailsViewModelScoutDeliveryCheckClosure1x1(
    private val model: RecruitmentDetailsViewModel,
    private val anchorResumeId: String?,
) : suspend () -> BaseResp<ScoutDeliveryBean> {
    override suspend fun invoke(): BaseResp<ScoutDeliveryBean> {
        // A null resume id becomes an empty string rather than skipping the call.
        return model.apiService.scoutDeliveryCheck(anchorResumeId ?: "")
    }
}
