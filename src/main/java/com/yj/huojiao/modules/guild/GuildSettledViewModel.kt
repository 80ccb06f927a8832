/*
 * Looks up companies by name and publishes the result through LiveData, which the settle screen
 * observes to decide where to send the user.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.CompanyListBean
import kotlinx.coroutines.launch

class GuildSettledViewModel : BaseViewModel() {

    var companyListBean = MutableLiveData<CompanyListBean>()

    /**
     * The defaults ask for the first page of ten results from offset zero, and the activity passes
     * only the name.
     */
    fun fetchCompanyList(companyName: String, currentPage: Int = 1, pageSize: Int = 10, startIndex: Int = 0) {
        viewModelScope.launch {
            asynchronousResult({
                apiService.queryCompany(
                    getRequestBody(
                        "companyName" to companyName
                        , "currentPage" to currentPage
                        , "pageSize" to pageSize
                        , "startIndex" to startIndex
                    )
                )
            }) {
                // Each assignment notifies observers, so every completed search, even a repeated
                // one, triggers the activity's navigation again.
                companyListBean.value = it
            }
        }
    }

}
