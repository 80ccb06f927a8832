/*
 * Holds the editable fields of a recruitment posting as LiveData, fills them from the server, and
 * sends them back to be saved. fetchRecruitGetById starts two coroutines: one copies the
 * recruitMyDetail response into the form fields and recruitDetail, and the other passes the
 * recruitGetById response to a separate handler object. fetchRecruitSave reads whatever the fields
 * hold at call time and turns missing values into empty lists or zero. anchorType, id,
 * positionName and signUpType come only from recruitDetail, so saving before it loads sends them
 * as null or zero.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.DetailBean
import com.yj.huojiao.http.bean.DetailSubBean
import com.yj.huojiao.http.bean.RecruitDetailBean
import com.yj.huojiao.http.bean.RecruitSaveRecBean
import com.yj.huojiao.http.bean.RecruitSaveReqBean
import kotlinx.coroutines.launch

/**
 * 我的招聘-编辑
 */
class MyRecruitEditModel : BaseViewModel() {

    /**
     * This is the only source of the saved anchorType, id, positionName and signUpType, because no
     * other field holds them.
     */
    var recruitDetail: MutableLiveData<RecruitDetailBean> = MutableLiveData() // 招聘详情

    var description: MutableLiveData<String> = MutableLiveData() // 岗位简介
    var userAddressId: MutableLiveData<String> = MutableLiveData() // 地区Id
    var userAddressStr: MutableLiveData<String> = MutableLiveData() // 地区，为空时为"不限地点"
    var minWorkingMonth: MutableLiveData<Int> = MutableLiveData() // 工龄范围
    var maxWorkingMonth: MutableLiveData<Int> = MutableLiveData() // 工龄范围
    var minSalary: MutableLiveData<Int> = MutableLiveData() // 工资范围
    var maxSalary: MutableLiveData<Int> = MutableLiveData() // 工资范围

    val anchorTypeConfigId = MutableLiveData<String>() // 主播分类

    // 标签列表
    val platform = MutableLiveData<List<DetailSubBean>>() // 直播平台 (平台支持)
    val clientTypeKeys = MutableLiveData<List<DetailSubBean>>() // 机型
    val specialServiceKeys = MutableLiveData<List<DetailSubBean>>() // 特殊服务
    val otherKeys = MutableLiveData<List<DetailSubBean>>()  // 其他标签
    val allKeys = MutableLiveData<List<DetailSubBean>>()

    val recruitSaveResult = MutableLiveData<RecruitSaveRecBean>()

    /**
     * 招聘-查询
     */
    fun fetchRecruitGetById(recruitId: String) {
        // The two requests run concurrently, and nothing orders them or makes one wait for the
        // other.
        viewModelScope.launch {
            asynchronousResultAutoError({ apiService.recruitMyDetail(getRequestBody(*arrayOf("id" to recruitId))) }, { beanTmp: RecruitDetailBean? ->
                description.value = beanTmp?.description ?: ""
                userAddressId.value = beanTmp?.userAddressId
                // Both null and empty addresses show 不限地点. That text is sent back later as
                // userAddressStr, so saving after loading an unset address sends 不限地点 rather than
                // an empty value.
                userAddressStr.value =
                    if (beanTmp?.userAddressStr.isNullOrEmpty()) "不限地点" else beanTmp?.userAddressStr
                minWorkingMonth.value = beanTmp?.minWorkingMonth
                maxWorkingMonth.value = beanTmp?.maxWorkingMonth
                minSalary.value = beanTmp?.minSalary
                maxSalary.value = beanTmp?.maxSalary
                // Set last, so observers of recruitDetail run after every individual field already
                // holds the new values.
                recruitDetail.value = beanTmp
            })
        }

        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.recruitGetById(recruitId)
            }, MyRecruitEditModelFetchRecruitGetByIdClosure2x2(this@MyRecruitEditModel))
        }
    }

    /**
     * 招聘创建或编辑
     */
    fun fetchRecruitSave() {
        // The four tag lists are copied at call time, and any list never set becomes empty, so
        // keys never carries a null list.
        val platform = platform.value ?: ArrayList()
        val clientTypeKeys = clientTypeKeys.value ?: ArrayList()
        val specialServiceKeys = specialServiceKeys.value ?: ArrayList()
        val otherKeys = otherKeys.value ?: ArrayList()
        val keys = DetailBean(// 构建请求体需要的数据
            clientTypeKeys = clientTypeKeys,
            otherKeys = otherKeys,
            platform = platform,
            specialServiceKeys = specialServiceKeys
        )
        val requestBean = RecruitSaveReqBean(// 构建请求体需要的数据
                anchorType = recruitDetail.value?.anchorType,
                anchorTypeConfigId = anchorTypeConfigId.value,
                description = description.value,
                id = recruitDetail.value?.id,
                keys = keys,
                maxSalary = maxSalary.value ?: 0,
                maxWorkingMonth = maxWorkingMonth.value ?: 0,
                minSalary = minSalary.value ?: 0,
                minWorkingMonth = minWorkingMonth.value ?: 0,
                positionName = recruitDetail.value?.positionName,
                signUpType = recruitDetail.value?.signUpType ?: 0,
                userAddressId = userAddressId.value,
                userAddressStr = userAddressStr.value
        )
        // The request is built before the launch, so edits made while the save runs do not change
        // what this call sends.
        viewModelScope.launch {
            asynchronousResultAutoError(
                MyRecruitEditModelFetchRecruitSaveClosure1x1(this@MyRecruitEditModel, requestBean),
                MyRecruitEditModelFetchRecruitSaveClosure1x2(this@MyRecruitEditModel)
            )
        }
    }
}
