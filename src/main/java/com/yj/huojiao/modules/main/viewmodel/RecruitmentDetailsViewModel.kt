/*
 * Backs a recruitment details screen by launching network requests in viewModelScope, each through
 * the base class's asynchronousResult with a request block and a result handler. Some results go
 * to the LiveData fields below for the screen to observe. Others go straight to callbacks passed
 * in by the caller. Requests belong to the view model's lifetime, so they are cancelled when it is
 * cleared.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class RecruitmentDetailsViewModel: BaseViewModel() {
    //招聘详情数据
    val recruitmentDetailsLiveData:MutableLiveData<RecruitmentDetailsBean> by lazy(RecruitmentDetailsViewModelRecruitmentDetailsLiveDataClosure2)

    //招聘收藏数据
    val recruitmentCollectLiveData:MutableLiveData<Boolean> by lazy(RecruitmentDetailsViewModelRecruitmentCollectLiveDataClosure2)

    //主播投递检验数据
    val anchorDeliveryCheckLiveData:MutableLiveData<AnchorDeliveryBean> by lazy {
        // Lazy, so the LiveData is only created when an observer or handler first reads the field.
        MutableLiveData()
    }

    //星探投递检验数据
    val scoutDeliveryCheckLiveData:MutableLiveData<ScoutDeliveryBean> by lazy(RecruitmentDetailsViewModelScoutDeliveryCheckLiveDataClosure2)

    /**
     * 招聘详情
     */
    fun getRecruitmentDetails(idReq:String){
        // Each call starts its own coroutine, so repeated calls can run at the same time and their
        // results can arrive in any order.
        viewModelScope.launch {
            asynchronousResult("", RecruitmentDetailsViewModelGetRecruitmentDetailsClosure1x1(this@RecruitmentDetailsViewModel, idReq),
                RecruitmentDetailsViewModelGetRecruitmentDetailsClosure1x2(this@RecruitmentDetailsViewModel))
        }
    }

    /**
     * 招聘收藏
     */
    fun getRecruitmentCollect(isCollect:Boolean,idReq:String){
        viewModelScope.launch {
            asynchronousResult("", RecruitmentDetailsViewModelGetRecruitmentCollectClosure1x1(this@RecruitmentDetailsViewModel, isCollect, idReq),
                RecruitmentDetailsViewModelGetRecruitmentCollectClosure1x2(this@RecruitmentDetailsViewModel))
        }
    }

    /**
     * 创建聊天会话
     */
    fun createSession(
        anchorResumeId: String?,
        formUserRole: String,
        recruitId: String,
        resumeType: String,
        success:(String)->Unit
    ){
        viewModelScope.launch {
            asynchronousResult("",{
                // anchorResumeId may be null and is passed into the body unchanged, next to the
                // three required fields.
                val requestBody = getRequestBody(
                    "anchorResumeId" to anchorResumeId,
                    "formUserRole" to formUserRole,
                    "recruitId" to recruitId,
                    "resumeType" to resumeType
                )
                apiService.createSession(requestBody)
            },{
                // The session result is not stored in any LiveData field. It is only handed to the
                // caller's callback, so the caller must act on it there.
                success(it)
            })
        }
    }

    /**
     * 主播投递校验
     */
    fun deliveryCheck(){
        viewModelScope.launch {
            asynchronousResult("",{
                apiService.deliveryCheck()
            }, RecruitmentDetailsViewModelDeliveryCheckClosure1x2(this@RecruitmentDetailsViewModel))
        }
    }

    /**
     * 星探投递校验
     */
    fun scoutDeliveryCheck(anchorResumeId:String?,success:((ScoutDeliveryBean)->Unit)?){
        // success is nullable and goes to the handler together with this view model.
        viewModelScope.launch {
            asynchronousResult("", RecruitmentDetailsViewModelScoutDeliveryCheckClosure1x1(this@RecruitmentDetailsViewModel, anchorResumeId),
                RecruitmentDetailsViewModelScoutDeliveryCheckClosure1x2(this@RecruitmentDetailsViewModel, success))
        }
    }
}
