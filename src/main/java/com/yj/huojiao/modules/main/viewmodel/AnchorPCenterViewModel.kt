/*
 * Holds LiveData for an anchor's profile, hot jobs and tourist banners, filled from apiService
 * calls launched in viewModelScope through the base class's asynchronousResult helper. Each fetch
 * passes the helper a request and a handler for its result. getAnchorInfo chains into getHotJobs,
 * so one call loads both. updateCareerObjective hands its outcome to a caller callback instead of
 * LiveData.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class AnchorPCenterViewModel : BaseViewModel() {

    /**
     * Created on first access, so observers and setters always share this one instance.
     */
    val anchorInfoLiveData: MutableLiveData<AnchorPcDetailsBean> by lazy {
        MutableLiveData<AnchorPcDetailsBean>()
    }

    val hotJobsLiveData: MutableLiveData<ArrayList<HotJobsBeanItem>> by lazy(AnchorPCenterViewModelHotJobsLiveDataClosure2)

    fun getAnchorInfo(){
        viewModelScope.launch {
            asynchronousResult("",{ apiService.getAnchorInfo() },{
                // Setting value directly needs the main thread, which viewModelScope's default
                // dispatcher provides.
                anchorInfoLiveData.value = it
                // Hot jobs load only after the profile result arrives.
                getHotJobs()
            })

        }
    }

    fun getHotJobs(){
        viewModelScope.launch {
            asynchronousResult("",{ apiService.getHotJobs() },{
                hotJobsLiveData.value = it
            })
        }
    }

    /**
     * The success callback goes to the result-handler slot, not the request.
     */
    fun updateCareerObjective(intention: String, success: () -> Unit){
        viewModelScope.launch {
            asynchronousResult("", AnchorPCenterViewModelUpdateCareerObjectiveClosure1x1(this@AnchorPCenterViewModel, intention),
                AnchorPCenterViewModelUpdateCareerObjectiveClosure1x2(success))
        }
    }


    val homeTouristsBannerLiveData: MutableLiveData<ArrayList<FindGuildTopBannerBean>> by lazy(AnchorPCenterViewModelHomeTouristsBannerLiveDataClosure2)

    fun getTouristsBanner(){
        viewModelScope.launch {
            asynchronousResult("TouristsBanner", AnchorPCenterViewModelGetTouristsBannerClosure1x1(this@AnchorPCenterViewModel),
                AnchorPCenterViewModelGetTouristsBannerClosure1x2(this@AnchorPCenterViewModel))
        }
    }

    fun hotRecruit(){
        viewModelScope.launch {
            asynchronousResult("", AnchorPCenterViewModelHotRecruitClosure1x1(this@AnchorPCenterViewModel),
                AnchorPCenterViewModelHotRecruitClosure1x2(this@AnchorPCenterViewModel))
        }
    }

}
