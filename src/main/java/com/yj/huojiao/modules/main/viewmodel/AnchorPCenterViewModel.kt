package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class AnchorPCenterViewModel : BaseViewModel() {

    val anchorInfoLiveData: MutableLiveData<AnchorPcDetailsBean> by lazy {
        MutableLiveData<AnchorPcDetailsBean>()
    }

    val hotJobsLiveData: MutableLiveData<ArrayList<HotJobsBeanItem>> by lazy {
        MutableLiveData<ArrayList<HotJobsBeanItem>>()
    }

    fun getAnchorInfo(){
        viewModelScope.launch {
            asynchronousResult("",{ apiService.getAnchorInfo() },{
                anchorInfoLiveData.value = it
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

    fun updateCareerObjective(intention: String, success: () -> Unit){
        viewModelScope.launch {
            asynchronousResult("",{ apiService.updateCareerObjective(intention) },{
                success()
            })
        }
    }


    val homeTouristsBannerLiveData: MutableLiveData<ArrayList<FindGuildTopBannerBean>> by lazy {
        MutableLiveData<ArrayList<FindGuildTopBannerBean>>()
    }

    fun getTouristsBanner(){
        viewModelScope.launch {
            asynchronousResult("TouristsBanner",{ apiService.getTouristsBanner() },{
                homeTouristsBannerLiveData.value = it
            })
        }
    }

    fun hotRecruit(){
        viewModelScope.launch {
            asynchronousResult("",{ apiService.hotRecruit(1,5) },{
            })
        }
    }

}
