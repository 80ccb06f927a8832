/*
 * Asks the server to unbind an anchor by id, building the request body with getRequestBody and
 * passing the call to asynchronousResult.
 */
package com.yj.huojiao.modules.scout.viewmodel

import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class MyAnchorManagerViewModel : BaseViewModel() {

    fun unbindAnchor(id: String, success: (() -> Unit)?) {
        // Launching in viewModelScope ties the request to this view model's lifetime, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            asynchronousResult(
                callApi = {
                    val params = getRequestBody("id" to id)
                    apiService.unbindAnchor(params)
                },
                success = { success?.invoke() },
                errorToast = ""
            )
        }
    }
}
