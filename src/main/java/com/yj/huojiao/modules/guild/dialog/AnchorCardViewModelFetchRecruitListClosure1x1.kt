/*
 * Wraps the recruit-list request for one anchor resume as a suspend lambda, so each invoke calls
 * the view model's apiService with the stored resume id.
 */
package com.yj.huojiao.modules.guild.dialog

import com.yj.huojiao.http.bean.AnchorResumeRecruitBean
import com.yj.huojiao.http.bean.BaseResp

internal class AnchorCardViewModelFetchRecruitListClosure1x1(
    private val viewModel: AnchorCardViewModel,
    private val anchorResumeId: String
) : suspend () -> BaseResp<List<AnchorResumeRecruitBean>> {

    override suspend fun invoke(): BaseResp<List<AnchorResumeRecruitBean>> =
        viewModel.apiService.recruitList(anchorResumeId)
}
