/*
 * Loads the data for the tourist home screen as a chain of requests, each launched in
 * viewModelScope through asynchronousResult with a string key, a request block and a result
 * callback. fetchData starts only the top-banner request, and the next request is started from
 * inside that request's callback, so later sections are requested only after the earlier callback
 * runs. The guild-banner callback likewise starts the hot-recruit request. Results are published
 * to MutableLiveData fields for the screen to observe.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.BannerBean
import com.yj.huojiao.http.bean.BannerType
import com.yj.huojiao.http.bean.ResumeBean
import com.yj.huojiao.http.bean.TouristsInformationBean

import kotlinx.coroutines.launch

/**
 *    desc   : 游客界面数据
 */
class TouristsHomeViewModel : BaseViewModel() {

    /**
     * Set by the top-banner callback with the list returned for banner type TOURIST_INDEX_TOP.
     */
    val topBannerList = MutableLiveData<ArrayList<BannerBean>>()
    val information = MutableLiveData<TouristsInformationBean>()
    val resumeList = MutableLiveData<ArrayList<ResumeBean>>()
    val guildBannerList = MutableLiveData<ArrayList<BannerBean>>()
    val recruitList = MutableLiveData<ArrayList<FindGuildVo>>()

    /**
     * Entry point; calling it again repeats the chain from the top banner.
     */
    fun fetchData(){
        fetchTouristBanner()
    }

    /**
     * 游客 - 获取顶部banner数据
     */
    private fun fetchTouristBanner() {
        viewModelScope.launch {
            asynchronousResult("touristBanner",{
                apiService.banner(getRequestBody("type" to BannerType.TOURIST_INDEX_TOP.type))
            },{ list ->
                fetchTouristInformation()
                topBannerList.value = list
            })
        }
    }

    /**
     * 游客 - 获取资讯数据
     */
    internal fun fetchTouristInformation() {
        viewModelScope.launch {
            asynchronousResult("touristInformation",TouristsHomeViewModelFetchTouristInformationClosure1x1(this@TouristsHomeViewModel),TouristsHomeViewModelFetchTouristInformationClosure1x2(this@TouristsHomeViewModel))
        }
    }

    /**
     * 游客 - 获取热门简历
     */
    internal fun fetchTouristHotResume() {
        viewModelScope.launch {
            asynchronousResult("touristHotResume",TouristsHomeViewModelFetchTouristHotResumeClosure1x1(this@TouristsHomeViewModel),TouristsHomeViewModelFetchTouristHotResumeClosure1x2(this@TouristsHomeViewModel))
        }
    }

    /**
     * 游客 - 获取公会banner数据
     */
    internal fun fetchTouristHotGuild() {
        viewModelScope.launch {
            asynchronousResult("touristHotGuild",{
                apiService.banner(getRequestBody("type" to BannerType.TOURIST_INDEX_GUILD.type))
            },{ list ->
                fetchTouristHotRecruit()
                guildBannerList.value = list
            })
        }
    }

    /**
     * 游客 - 获取热门招募数据
     */
    internal fun fetchTouristHotRecruit() {
        viewModelScope.launch{
            asynchronousResult("touristHotRecruit",TouristsHomeViewModelFetchTouristHotRecruitClosure1x1(this@TouristsHomeViewModel),TouristsHomeViewModelFetchTouristHotRecruitClosure1x2(this@TouristsHomeViewModel))
        }
    }

}
