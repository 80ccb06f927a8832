/*
 * Keeps the selected item and its type as LiveData, so screens sharing this view model observe the
 * same purchase choice.
 */
package com.yj.huojiao.modules.common

import androidx.lifecycle.MutableLiveData
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.SimplePropBean

/**
 * 道具购买：选中的道具规格与道具类型
 */
class ShopViewModel : BaseViewModel() {
    val selectPackageProp = MutableLiveData<SimplePropBean?>()
    val propType = MutableLiveData<Int>()
}
