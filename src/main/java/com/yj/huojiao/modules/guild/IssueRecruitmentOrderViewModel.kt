/*
 * Holds the state of a two-step recruitment order form as LiveData fields that the screen reads
 * and writes, and moves between the steps through viewPagerIndex. The fetch methods fill the
 * option lists for each step, and initTypeOther seeds a single placeholder option.
 * fetchRecruitSave reads every field when it is called and sorts the selected tags into buckets.
 * It then builds a request, serializes it with Gson, sends it through apiService and stores the
 * reply in recruitSaveResult.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.ConfigType
import com.yj.huojiao.http.bean.DetailBean
import com.yj.huojiao.http.bean.DetailSubBean
import com.yj.huojiao.http.bean.RecruitSaveRecBean
import com.yj.huojiao.http.bean.RecruitSaveReqBean
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.modules.anchor.viewmodel.LivePlatformItemBean
import kotlinx.coroutines.launch

class IssueRecruitmentOrderViewModel:BaseViewModel(){

    /**
     * The methods here only ever set this to 0 or 1.
     */
    var viewPagerIndex = MutableLiveData<Int>() // 0:第1步 1:第2步

    var anchorType = MutableLiveData<TypeBean>() // 类型
    var signUpType = MutableLiveData<Int>()  // 签约类型
    var positionName = MutableLiveData<String>()  // 职位名称
    var description = MutableLiveData<String>()  //  名片描述
    var userAddressId = MutableLiveData<String>()  // 地址id
    var userAddressStr = MutableLiveData<String>()  // 地址
    var minWorkingMonth = MutableLiveData<Int>()
    var maxWorkingMonth = MutableLiveData<Int>()
    var minSalary = MutableLiveData<Int>()
    var maxSalary = MutableLiveData<Int>()
    var platform = MutableLiveData<List<LivePlatformItemBean>>()

    // 客户类型
    var clientTypeKeys = MutableLiveData<List<TypeBean>>()

    // 专属服务
    var specialServiceKeys = MutableLiveData<List<TypeBean>>()

    // 其它
    var otherKeys = MutableLiveData<List<TypeBean>>()

    val SELECTED_SIZE = 8
    var adapterSelectedItems = MutableLiveData<List<TypeBean>>()  // adapter选中的数据
    var selectedItems = MutableLiveData<List<TypeBean>>()  // 显示已选中的数据

    fun jumpStep1(){
        viewPagerIndex.value = 0
    }

    fun jumpStep2(){
        viewPagerIndex.value = 1
    }

    // 客户类型
    fun fetchTypeClient(){
        // viewModelScope cancels the request if the view model is cleared before it finishes.
        viewModelScope.launch {
            asynchronousResultAutoError(
                IssueRecruitmentOrderViewModelFetchTypeClientClosure1x1(this@IssueRecruitmentOrderViewModel),
                IssueRecruitmentOrderViewModelFetchTypeClientClosure1x2(this@IssueRecruitmentOrderViewModel)
            )
        }
    }

    // 专属服务
    fun fetchTypeSpecialService(){
        viewModelScope.launch {
            asynchronousResultAutoError(
                IssueRecruitmentOrderViewModelFetchTypeSpecialServiceClosure1x1(this@IssueRecruitmentOrderViewModel),
                IssueRecruitmentOrderViewModelFetchTypeSpecialServiceClosure1x2(this@IssueRecruitmentOrderViewModel)
            )
        }
    }

    /**
     * This label becomes the configValue of the placeholder option made in initTypeOther.
     */
    val TYPE_OTHER_KEY = "+ 其他"
    // 其它
    fun initTypeOther(){
        // Replaces any earlier list with a single item that has only configValue set.
        otherKeys.value = mutableListOf(TypeBean(null, null, TYPE_OTHER_KEY, null, null))
    }

    val recruitSaveResult = MutableLiveData<RecruitSaveRecBean>()
    fun fetchRecruitSave(){
        // Only each platform's name is sent, and every entry is marked true.
        val platformStr = ArrayList<DetailSubBean>()
        platform.value?.forEach {
            platformStr.add(DetailSubBean(true,null,it.name,null))
        }
        val customerStr = ArrayList<DetailSubBean>()
        val serviceStr = ArrayList<DetailSubBean>()
        val otherStr = ArrayList<DetailSubBean>()
        // Items are bucketed by configType. Client type goes to customer and special service goes
        // to service. Any other value, including null, goes to other.
        selectedItems.value?.forEach {
            if(it.configType == ConfigType.RECRUIT_CLIENT_TYPE.value){
                customerStr.add(DetailSubBean(true,null,it.configValue,null))
            }else if(it.configType == ConfigType.RECRUIT_SPECIAL_SERVICE.value){
                serviceStr.add(DetailSubBean(true,null,it.configValue,null))
            }else{
                otherStr.add(DetailSubBean(true,null,it.configValue,null))
            }
        }
        // The arguments are passed by position in the order customer, other, platform, service, so
        // swapping two of them would put tags in the wrong group.
        val matchDes = DetailBean(customerStr,otherStr,platformStr,serviceStr)
        // Values are read now, at call time. An unset Int becomes 0, so an empty minSalary sends
        // 0, while an unset String stays null.
        val reqModel = RecruitSaveReqBean(
            null,
            anchorType.value?.configValue,
            anchorType.value?.id,
            signUpType.value?:0,
            positionName.value,
            description.value,
            userAddressId.value,
            userAddressStr.value,
            minWorkingMonth.value?:0,
            maxWorkingMonth.value?:0,
            minSalary.value?:0,
            maxSalary.value?:0,
            matchDes,
        )
        viewModelScope.launch {
            asynchronousResultAutoError(
                {
                    // This serializes the reqModel built above, so later edits to the form do not
                    // change the request.
                    val jsonStr = Gson().toJson(reqModel)
                    val body = RetrofitManager.getRequestBody(jsonStr)
                    apiService.recruitSave(body)
                },
                {recruitSaveResult.value = it}
            )
        }
    }
}
