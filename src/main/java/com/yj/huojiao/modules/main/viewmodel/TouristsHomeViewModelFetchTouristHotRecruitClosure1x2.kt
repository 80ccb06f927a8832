/*
 * A suspending callback that takes a fetched guild list and stores it in the view model's
 * recruitList value.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class TouristsHomeViewModelFetchTouristHotRecruitClosure1x2(
    private val viewModel: TouristsHomeViewModel
) : suspend (ArrayList<FindGuildVo>) -> Unit {

    override suspend fun invoke(list: ArrayList<FindGuildVo>) {
        viewModel.recruitList.value = list
    }
}
