/*
 * An abstract view model for a paged list of collected resumes and the actions around it: setting
 * a resume's collect flag, a pass check, loading recruit lists and creating a session. Each fetch
 * launches a coroutine in viewModelScope and hands a request to a result helper, which passes the
 * response to the caller's callbacks. Subclasses supply refresh and loadMore.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.AnchorResumeRecruitBean
import com.yj.huojiao.http.bean.CollectResumeBean
import kotlinx.coroutines.launch

abstract class CollectResumeViewModel : BaseViewModel() {
    /**
     * Paging starts at 1. fetchListCollectResume takes its own currentPage parameter, which
     * shadows this field, so that method never reads the field.
     */
    var currentPage: Int = 1
    val PAGE_SIZE: Int = 20

    var refreshList: MutableLiveData<List<AnchorCvDetailsBean>> = MutableLiveData()

    var loadMoreList: MutableLiveData<List<AnchorCvDetailsBean>> = MutableLiveData()


    abstract fun refresh(state: Int)
    abstract fun loadMore(state: Int, startIndex: Int)

    fun fetchListCollectResume(currentPage: Int, startIndex: Int, status: Int, success: suspend (CollectResumeBean) -> Unit) {
        viewModelScope.launch {
            asynchronousResultAutoError(
                CollectResumeViewModelFetchListCollectResumeClosure1x1(this@CollectResumeViewModel, currentPage, startIndex, status),
                success
            )
        }
    }

    /**
     * A null resumeId skips the whole call: no request is sent and success never runs.
     */
    fun fetchCollectResume(resumeId: String?, collect: Boolean, success: suspend (Any?) -> Unit) {
        resumeId?.let {
            viewModelScope.launch {
                asynchronousResultAutoError({
                    val requestBody = getRequestBody("resumeId" to resumeId, "collect" to collect)
                    apiService.collectResume(requestBody)
                }, success)
            }
        }
    }

    /**
     * As with fetchCollectResume, a null id sends no request. The query map is built before the
     * coroutine starts.
     */
    fun fetchAnchorResumeDetailPassCheck(anchorResumeId: String?, success: suspend (Boolean) -> Unit) {
        anchorResumeId?.let {
            val params = HashMap<String, String>()
            params["anchorResumeId"] = it
            viewModelScope.launch {
                asynchronousResultAutoError({
                    apiService.anchorResumeDetailPassCheck(params)
                }, success)
            }
        }
    }


    /**
     * Unlike the other fetches, this one also passes the caller's error callback to the helper.
     */
    fun fetchRecruitList(anchorResumeId: String, success: suspend (List<AnchorResumeRecruitBean>) -> Unit, error: suspend (Throwable, String) -> Unit) {
        viewModelScope.launch {
            asynchronousResultAutoError(
                CollectResumeViewModelFetchRecruitListClosure1x1(this@CollectResumeViewModel, anchorResumeId),
                success,
                error
            )
        }
    }

    fun fetchCreateSession(
        anchorResumeId: String?,
        formUserRole: String,
        recruitId: String?,
        resumeType: String?,
        success: (String) -> Unit,
        error: suspend (Throwable, String) -> Unit
    ) {
        // This call uses asynchronousResult rather than the auto-error variant. It passes an empty
        // string first and wraps success in a closure.
        viewModelScope.launch {
            asynchronousResult(
                "",
                CollectResumeViewModelFetchCreateSessionClosure1x1(this@CollectResumeViewModel, anchorResumeId, formUserRole, recruitId, resumeType),
                CollectResumeViewModelFetchCreateSessionClosure1x2(success),
                error
            )
        }
    }

}
