/*
 * A suspending callback for the hot resume result that calls fetchTouristHotGuild and then
 * publishes the resume list.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.HotResumeBean

internal class TouristsHomeViewModelFetchTouristHotResumeClosure1x2(
    private val viewModel: TouristsHomeViewModel
) : suspend (HotResumeBean?) -> Unit {

    override suspend fun invoke(resumeBean: HotResumeBean?) {
        viewModel.fetchTouristHotGuild()
        // A null bean sets the list value to null instead of skipping the update.
        viewModel.resumeList.value = resumeBean?.resumeList
    }
}
