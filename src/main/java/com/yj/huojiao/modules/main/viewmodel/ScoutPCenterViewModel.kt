package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.ResumeStatisticsBean
import com.yj.huojiao.http.bean.SessionLabelBean
import kotlinx.coroutines.launch

class ScoutPCenterViewModel : BaseViewModel() {

    /**
     * Each LiveData is created on first access, not when the ViewModel is built.
     */
    val scoutInfoLiveData : MutableLiveData<ScoutPCInfoBean> by lazy(ScoutPCenterViewModelScoutInfoLiveDataClosure2)
    val resumeStatisticsLiveData : MutableLiveData<ResumeStatisticsBean> by lazy(ScoutPCenterViewModelResumeStatisticsLiveDataClosure2)
    val scoutMyEarningsLiveData : MutableLiveData<ScoutMyEarningsBean> by lazy(ScoutPCenterViewModelScoutMyEarningsLiveDataClosure2)
    val scoutPlanLiveData : MutableLiveData<ScoutPlanBean> by lazy(ScoutPCenterViewModelScoutPlanLiveDataClosure2)
    val scoutAnchorCvListLiveData : MutableLiveData<ScoutAnchorCvListBean> by lazy(ScoutPCenterViewModelScoutAnchorCvListLiveDataClosure2)
    val scoutAnchorListLiveData : MutableLiveData<ScoutAnchorListBean> by lazy(ScoutPCenterViewModelScoutAnchorListLiveDataClosure2)
    val sessionLabelBeanList : MutableLiveData<List<SessionLabelBean>> by lazy(ScoutPCenterViewModelSessionLabelBeanListClosure2)


    /**
     * Every call launches a new coroutine in viewModelScope, and nothing cancels an earlier one
     * still running.
     */
    fun getScoutInfo(id : String ?= null){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelGetScoutInfoClosure1x1(this@ScoutPCenterViewModel, id),
                ScoutPCenterViewModelGetScoutInfoClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

    fun resumeStatistics(){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelResumeStatisticsClosure1x1(this@ScoutPCenterViewModel),
                ScoutPCenterViewModelResumeStatisticsClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

    fun getScoutMyEarnings(){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelGetScoutMyEarningsClosure1x1(this@ScoutPCenterViewModel),
                ScoutPCenterViewModelGetScoutMyEarningsClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

    /**
     * Only type is forwarded. It defaults to status, which defaults to resumeType, so
     * getScoutAnchorCv(resumeType = 2) sends type 2, and passing type or status directly overrides
     * that chain.
     */
    fun getScoutAnchorCv(currentPage: Int = 1, pageSize: Int = 30,recruitId: String ?= null, uploadType: Int ?= null,resumeType : Int = 0, status: Int = resumeType, type: Int = status){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelGetScoutAnchorCvClosure1x1(this@ScoutPCenterViewModel, currentPage,pageSize,recruitId,type,uploadType),
                ScoutPCenterViewModelGetScoutAnchorCvClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

    /**
     * uploadType is never forwarded itself; it reaches the request only as the default of
     * myAnchor, so an explicit myAnchor wins. status falls back to resumeType.
     */
    fun resumeSnapshotList(currentPage: Int = 1, pageSize: Int = 30,recruitId: String ?= null, uploadType: Int ?= null,resumeType : Int = 0, myAnchor: Int? = uploadType, status: Int = resumeType){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelResumeSnapshotListClosure1x1(this@ScoutPCenterViewModel, currentPage,pageSize,recruitId,status,myAnchor),
                ScoutPCenterViewModelResumeSnapshotListClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

    /**
     * managerType falls back through status to type, and init falls back to management. Only
     * managerType and init are forwarded, so type and management act solely as their defaults.
     */
    fun getScoutAnchorInviteList(currentPage: Int = 1, pageSize: Int = 30,recruitId: String ?= null,scoutId: String ?= null,type : Int = 0, management : Boolean ?= null, status: Int = type, managerType: Int = status, init: Boolean? = management){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelGetScoutAnchorInviteListClosure1x1(this@ScoutPCenterViewModel, currentPage,init,pageSize,recruitId,scoutId,managerType),
                ScoutPCenterViewModelGetScoutAnchorInviteListClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

    fun getScoutPlan(){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelGetScoutPlanClosure1x1(this@ScoutPCenterViewModel),
                ScoutPCenterViewModelGetScoutPlanClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

    /**
     * The second closure gets success and the avatar value, not the ViewModel, so the callback
     * receives the requested avatar rather than anything read back from the result.
     */
    fun updateScoutAvatar(avatar: String, success: (avatar: String) -> Unit){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelUpdateScoutAvatarClosure1x1(this@ScoutPCenterViewModel, avatar),
                ScoutPCenterViewModelUpdateScoutAvatarClosure1x2(success,avatar)
            )
        }
    }

    /**
     * As with the avatar, success is handed the requested name.
     */
    fun updateScoutName(name: String, success: (name: String) -> Unit){
        viewModelScope.launch {
            asynchronousResult("",
                ScoutPCenterViewModelUpdateScoutNameClosure1x1(this@ScoutPCenterViewModel, name),
                ScoutPCenterViewModelUpdateScoutNameClosure1x2(success,name)
            )
        }
    }

    fun getSessionLabelByScout(){
        viewModelScope.launch {
            asynchronousResultAutoError(
                ScoutPCenterViewModelGetSessionLabelByScoutClosure1x1(this@ScoutPCenterViewModel),
                ScoutPCenterViewModelGetSessionLabelByScoutClosure1x2(this@ScoutPCenterViewModel)
            )
        }
    }

}
