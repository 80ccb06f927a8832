/*
 * Packages the recruit-list lookup for one anchor resume as a suspend function object.
 */
package com.yj.huojiao.modules.guild

import com.yj.huojiao.http.bean.AnchorResumeRecruitBean
import com.yj.huojiao.http.bean.BaseResp

internal class CollectResumeViewModelFetchRecruitListClosure1x1(
    private val viewModel: CollectResumeViewModel,
    private val anchorResumeId: String,
) : suspend () -> BaseResp<List<AnchorResumeRecruitBean>> {
    /**
     * No request body is built here; the captured id is the only argument passed to recruitList.
     */
    override suspend fun invoke(): BaseResp<List<AnchorResumeRecruitBean>> =
        viewModel.apiService.recruitList(anchorResumeId)
}
