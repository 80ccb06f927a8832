/*
 * Starts four server calls for an anchor card dialog, each launched in viewModelScope so it is
 * cancelled when the view model is cleared. Each method passes its arguments to a request and
 * hands that request to a BaseViewModel helper, which delivers the result to the caller's success
 * callback. The class keeps no state of its own, so its methods may be called in any order.
 */
package com.yj.huojiao.modules.guild.dialog

import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.AnchorResumeRecruitBean
import java.util.HashMap
import kotlinx.coroutines.launch

class AnchorCardViewModel : BaseViewModel() {

    fun fetchRecruitList(anchorResumeId: String, success: suspend (List<AnchorResumeRecruitBean>) -> Unit) {
        viewModelScope.launch {
            asynchronousResultAutoError(
                AnchorCardViewModelFetchRecruitListClosure1x1(this@AnchorCardViewModel, anchorResumeId),
                success
            )
        }
    }

    fun fetchCollectResume(resumeId: String?, collect: Boolean, success: suspend (Any) -> Unit) {
        // A null resumeId returns before any coroutine starts, so success is never called.
        resumeId ?: return
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.collectResume(
                    getRequestBody(
                        "resumeId" to resumeId, "collect" to collect
                    )
                )
            }, success)
        }
    }

    fun fetchCreateSession(
        anchorResumeId: String?,
        formUserRole: String,
        recruitId: String?,
        resumeType: String?,
        success: (String) -> Unit,
        error: suspend (Throwable, String?) -> Unit
    ) {
        viewModelScope.launch {
            // Unlike the other methods, failures here reach the caller's error callback.
            asynchronousResult("", {
                    apiService.createSession(
                        getRequestBody(
                            "anchorResumeId" to anchorResumeId,
                            "formUserRole" to formUserRole,
                            "recruitId" to recruitId,
                            "resumeType" to resumeType
                        )
                    )
                }, { success(it) }, error)
        }
    }

    fun fetchAnchorResumeDetailPassCheck(anchorResumeId: String?, success: suspend (Boolean) -> Unit) {
        anchorResumeId ?: return
        // This request sends a plain map of the id instead of a getRequestBody body.
        val map = HashMap<String, String>()
        map["anchorResumeId"] = anchorResumeId
        viewModelScope.launch {
            asynchronousResultAutoError({
                apiService.anchorResumeDetailPassCheck(map)
            }, success)
        }
    }
}
