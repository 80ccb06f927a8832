/*
 * Keeps paged lists of guild members and of join applications, each with its own page counter, and
 * sends member edit, admin transfer, removal and application audit requests. Every request runs in
 * viewModelScope through asynchronousResultAutoError, with a closure object built from its
 * arguments. List results go out through LiveData, and other results go to the caller's success
 * callback. A refresh resets its counter to 1 while load-more only increments it, so a refresh
 * should come first.
 */
package com.yj.huojiao.modules.guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.GuildUserApplyBean
import com.yj.huojiao.http.bean.GuildUserBean
import com.yj.huojiao.utils.SpUtil
import kotlinx.coroutines.launch

class EmployeeManagementViewModel: BaseViewModel() {
    var refreshGuildUserList: MutableLiveData<List<GuildUserBean>?> = MutableLiveData()
    var loadMoreGuildUserList: MutableLiveData<List<GuildUserBean>?> = MutableLiveData()
    private var currentPage = 1
    private val pageSize = 20
    /**
     * Fetches page 1 from start index 0 and posts the result, null included, to
     * refreshGuildUserList.
     */
    fun refreshGuildUserList() {
        currentPage = 1
        fetchGuildUserList(currentPage, pageSize, 0) {
            refreshGuildUserList.value = it
        }
    }
    /**
     * A startIndex below pageSize, for example 15 items shown with a page size of 20, means the
     * last page was short. In that case null is posted as the end-of-list signal and no request is
     * sent. Otherwise the counter is incremented before the fetch, so a null result stays unposted
     * while the counter remains advanced.
     */
    fun loadMoreGuildUserList(startIndex: Int) {
        if (startIndex < pageSize){
            loadMoreGuildUserList.value = null
            return
        }
        currentPage++
        fetchGuildUserList(currentPage, pageSize, startIndex) {
            if (it != null){
                loadMoreGuildUserList.value = it
            }
        }
    }
    /**
     * The parameters shadow the fields, and the values passed are captured into the closure object
     * at call time.
     */
    private fun fetchGuildUserList(currentPage:Int,pageSize:Int,startIndex:Int,success:suspend (List<GuildUserBean>?) -> Unit){
        viewModelScope.launch {
            asynchronousResultAutoError(
                EmployeeManagementViewModelFetchGuildUserListClosure1x1(this@EmployeeManagementViewModel,currentPage,pageSize,startIndex),
                success)
        }
    }
    /**
     * The result reaches only the success callback, and no LiveData changes.
     */
    fun fetchGuildUserEdit(guildUserId:String,jobName:String,type:Int,success:suspend (Any) -> Unit){
        viewModelScope.launch {
            asynchronousResultAutoError(
                EmployeeManagementViewModelFetchGuildUserEditClosure1x1(this@EmployeeManagementViewModel,guildUserId,jobName,type),
                success)
        }
    }

    fun fetchUserTransferAdmin(guildUserId:String,success:suspend (Any) -> Unit){
        viewModelScope.launch {
            asynchronousResultAutoError(
                EmployeeManagementViewModelFetchUserTransferAdminClosure1x1(this@EmployeeManagementViewModel,guildUserId),
                success)
        }
    }
    fun fetchGuildUserRemove(guildUserId:String,success:suspend (Any) -> Unit){
        viewModelScope.launch {
            asynchronousResultAutoError(
                EmployeeManagementViewModelFetchGuildUserRemoveClosure1x1(this@EmployeeManagementViewModel,guildUserId),
                success)
        }
    }

    //申请
    var refreshGuildUserApplyList: MutableLiveData<List<GuildUserApplyBean>?> = MutableLiveData()
    var loadMoreGuildUserApplyList: MutableLiveData<List<GuildUserApplyBean>?> = MutableLiveData()
    private var applyCurrentPage = 1
    private val applyPageSize = 20
    fun refreshGuildUserApplyList() {
        applyCurrentPage = 1
        fetchGuildUserApplyList(applyCurrentPage, applyPageSize, 0) {
            refreshGuildUserApplyList.value = it
        }
    }
    /**
     * Follows the same paging rules as loadMoreGuildUserList, but uses applyCurrentPage.
     */
    fun loadMoreGuildUserApplyList(startIndex: Int) {
        if (startIndex < applyPageSize){
            loadMoreGuildUserApplyList.value = null
            return
        }
        applyCurrentPage++
        fetchGuildUserApplyList(applyCurrentPage, applyPageSize, startIndex) {
            if (it != null){
                loadMoreGuildUserApplyList.value = it
            }
        }
    }
    /**
     * Returns with no request and no callback when no role info or guild id is stored, so the
     * LiveData keeps its last value. Only roleInfo is handed to the closure.
     */
    private fun fetchGuildUserApplyList(currentPage:Int,pageSize:Int,startIndex:Int,success:suspend (List<GuildUserApplyBean>?) -> Unit){
        val roleInfo = SpUtil.getInstance().roleInfo
        if (roleInfo == null){
            return
        }
        val guildId = roleInfo.guildId
        if (guildId == null){
            return
        }
        viewModelScope.launch {
            asynchronousResultAutoError(
                EmployeeManagementViewModelFetchGuildUserApplyListClosure1x1(this@EmployeeManagementViewModel,roleInfo,currentPage,pageSize,startIndex),
                success)
        }
    }
    /**
     * The success callback takes no arguments, so it is wrapped in a second closure object before
     * being passed.
     */
    fun fetchGuildUserApplyAudit(applyId:String,jobName:String,status:Int,success:suspend () -> Unit){
        viewModelScope.launch {
            asynchronousResultAutoError(
                EmployeeManagementViewModelFetchGuildUserApplyAuditClosure1x1(this@EmployeeManagementViewModel,applyId,jobName,status),
                EmployeeManagementViewModelFetchGuildUserApplyAuditClosure1x2(success))
        }
    }



}
