/*
 * Sends two scout requests, updating a scout price and deleting a scout CV. Each builds its body
 * with getRequestBody and runs through asynchronousResult in viewModelScope. Callers hear of
 * success only through the optional callback.
 */
package com.yj.huojiao.modules.scout.viewmodel

import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import kotlinx.coroutines.launch

class MyAnchorViewModel : BaseViewModel() {

    /**
     * A null scoutId is still passed as a pair to getRequestBody. On success, the callback gets
     * back the scoutPrice that was sent, not a value read from the response.
     */
    fun updateScoutPrice(anchorResumeId: String, scoutId: String?, scoutPrice: Int, success: ((Int) -> Unit)?) {
        viewModelScope.launch {
            asynchronousResult(
                callApi = {
                    val params = getRequestBody("anchorResumeId" to anchorResumeId, "scoutId" to scoutId, "scoutPrice" to scoutPrice)
                    apiService.updateScoutPrice(params)
                },
                success = { success?.invoke(scoutPrice) },
                errorToast = ""
            )
        }
    }

    /**
     * Same flow as unbindAnchor, with only the id in the body.
     */
    fun deleteScoutCv(id: String, success: (() -> Unit)?) {
        viewModelScope.launch {
            asynchronousResult(
                callApi = {
                    val params = getRequestBody("id" to id)
                    apiService.deleteScoutCv(params)
                },
                success = { success?.invoke() },
                errorToast = ""
            )
        }
    }
}
