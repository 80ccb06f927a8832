/*
 * Serializes a BuriedPointBean to JSON with Gson before launching, then sends it through
 * buriedPointService in viewModelScope, which cancels the request when the ViewModel is cleared.
 */
package com.yj.huojiao.modules.buriedPoint

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.BuriedPointBean
import kotlinx.coroutines.launch

class BuriedPointViewModel : BaseViewModel() {
    fun buriedPoint(buriedPointBean: BuriedPointBean) {
        val json = Gson().toJson(buriedPointBean).toString()
        viewModelScope.launch {
            asynchronousResultBuriedPoint(
                transform = {
                    buriedPointService.buriedPoint(json)
                }
            )
        }
    }
}
