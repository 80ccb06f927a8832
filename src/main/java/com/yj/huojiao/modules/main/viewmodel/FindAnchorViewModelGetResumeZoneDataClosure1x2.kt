/*
 * Stores a received resume zone bean in the view model's resumeZoneBean holder, replacing any
 * earlier value so that observers see the latest one.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.ResumeZoneBean

internal class FindAnchorViewModelGetResumeZoneDataClosure1x2(private val viewModel: FindAnchorViewModel) : suspend (ResumeZoneBean) -> Unit {
    override suspend operator fun invoke(bean: ResumeZoneBean) {
        viewModel.resumeZoneBean.value = bean
    }

}
