/*
 * A suspending callback for the information result that first calls fetchTouristHotResume on the
 * view model and then stores the non-null bean in its information value.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.TouristsInformationBean

internal class TouristsHomeViewModelFetchTouristInformationClosure1x2(
    private val viewModel: TouristsHomeViewModel
) : suspend (TouristsInformationBean) -> Unit {

    override suspend fun invoke(touristInformationBean: TouristsInformationBean) {
        viewModel.fetchTouristHotResume()
        viewModel.information.value = touristInformationBean
    }
}
