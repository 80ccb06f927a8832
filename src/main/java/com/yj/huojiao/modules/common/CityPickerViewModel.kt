/*
 * Loads the top-level province list and, on demand, the child areas of a chosen parent, publishing
 * each into its own LiveData for a picker screen to observe. Both requests run in viewModelScope,
 * so they are cancelled when the ViewModel is cleared. The LiveData values are set only inside
 * successBlock.
 */
package com.yj.huojiao.modules.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.AreaBean
import com.yj.huojiao.http.bean.ProvinceBean
import kotlinx.coroutines.launch

class CityPickerViewModel : BaseViewModel() {

    // 省列表数据
    var provinceList = MutableLiveData<List<ProvinceBean>>()

    // 城市列表数据，包括市、区

    var areaList = MutableLiveData<List<AreaBean>>()


    fun fetchGetChinaArea() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = { apiService.getChinaArea() },
                successBlock = {
                    provinceList.value = it
                })

        }
    }

    /**
     * 获取子区域
     *
     * @param id 父级id
     */
    fun fetchGetByParent(id: String?) {
        // A null parent id returns before any request is made, so areaList keeps whatever list it
        // already holds.
        id ?: return
        viewModelScope.launch {
            asynchronousResultAutoError(
                request = {
                    apiService.getByParent(
                        getRequestBody(
                            "id" to id
                        )
                    )
                },
                successBlock = {
                    areaList.value = it
                })

        }

    }

}
