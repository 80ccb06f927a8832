/*
 * Loads the user's saved addresses near a coordinate and saves a map POI as a new user address.
 * Both requests run in viewModelScope through asynchronousResultAutoError. The loaded list is
 * published to userAddressList. The save result goes to a caller-supplied suspend callback instead
 * of LiveData.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.PoiItem
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.UserAddressBean
import kotlinx.coroutines.launch

class LiveLocationViewModel : BaseViewModel() {

    //地址列表
    var userAddressList: MutableLiveData<List<UserAddressBean>> = MutableLiveData()

    //选中的地址
    var selectUserAddress: MutableLiveData<UserAddressBean> = MutableLiveData()

    //加载具体的地址信息
    fun fetchUserAddressList(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.userAddressList(
                    getRequestBody(
                        "latitude" to latitude,
                        "longitude" to longitude
                    )
                )
            }, {
                // Replaces the whole list with the response rather than merging it with earlier
                // results.
                userAddressList.value = it
            })
        }
    }

    /**
     * 保存Address
     * @param poiItem 信息
     * @param fullAddress 补充坐标信息
     */
    fun fetchUserAddressSave(
        poiItem: PoiItem?,
        fullAddress: String?,
        success: suspend (address: UserAddressBean) -> Unit
    ) {
        // If either argument is null, the save silently does nothing and success is never called.
        poiItem ?: return
        fullAddress ?: return
        val province = poiItem.provinceName.orEmpty()
        val city = poiItem.cityName.orEmpty()
        val ad = poiItem.adName.orEmpty()
        val addressSnippet = poiItem.snippet.orEmpty()
        // Parts are joined without separators, so an empty part simply vanishes. For example, "P"
        // + "" + "D" + "S" gives "PDS".
        val address = province + city + ad + addressSnippet //物理地址
        val latitude = poiItem.latLonPoint.latitude //获取纬度
        val longitude = poiItem.latLonPoint.longitude // 获取经度
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.userAddressSave(
                    getRequestBody(
                        "address" to address,
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "name" to "", //补充
                        "unitAndHouse" to fullAddress//补充坐标
                    )
                )
            }, {
                // Only the first returned address reaches success. A null or empty response skips
                // the callback entirely.
                if (!it.isNullOrEmpty()) success(it[0])
            })
        }
    }
}
