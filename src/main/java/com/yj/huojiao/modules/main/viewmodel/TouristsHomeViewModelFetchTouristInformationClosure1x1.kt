/*
 * Wraps the view model's touristInformation API call as a suspending function that takes no
 * arguments and returns the response object as received, with no checking done here.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.TouristsInformationBean

internal class TouristsHomeViewModelFetchTouristInformationClosure1x1(
    private val viewModel: TouristsHomeViewModel
) : suspend () -> BaseResp<TouristsInformationBean> {

    override suspend fun invoke(): BaseResp<TouristsInformationBean> {
        return viewModel.apiService.touristInformation()
    }
}
