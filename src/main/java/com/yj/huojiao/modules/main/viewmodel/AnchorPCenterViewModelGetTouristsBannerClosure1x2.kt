/*
 * Suspend callback that stores a banner list in the view model's tourists banner LiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

internal class AnchorPCenterViewModelGetTouristsBannerClosure1x2(
    private val model: AnchorPCenterViewModel
) : suspend (ArrayList<FindGuildTopBannerBean>?) -> Unit {

    override suspend fun invoke(list: ArrayList<FindGuildTopBannerBean>?) {
        // A null list is stored as is, and setValue must run on the main thread.
        model.homeTouristsBannerLiveData.value = list
    }
}
