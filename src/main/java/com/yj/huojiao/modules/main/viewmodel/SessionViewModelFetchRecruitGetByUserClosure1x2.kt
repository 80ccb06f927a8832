/*
 * A suspend callback that stores a received recruit list by assigning it to the view model's
 * recruitList value.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.RecruitBean

internal class SessionViewModelFetchRecruitGetByUserClosure1x2(
    private val viewModel: SessionViewModel
) : suspend (List<RecruitBean>) -> Unit {
    override suspend fun invoke(list: List<RecruitBean>) {
        viewModel.recruitList.value = list
    }
}
