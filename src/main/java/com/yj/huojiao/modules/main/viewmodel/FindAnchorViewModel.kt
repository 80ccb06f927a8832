/*
 * Keeps the state for a screen that matches anchor resumes to the user's recruitments and
 * publishes results through LiveData. fetchRecruitGetByUserData loads the recruitments, or a
 * single fallback entry, and makes the first one selectedRecruit. fetchAnchorResumeSearchRefresh
 * and fetchAnchorResumeSearchLoadMore then query resumes for that selection through closure
 * objects built with this view model. Refresh resets the page counters that load more advances.
 * The remaining methods send one-off requests for details, collecting, packages, user flags, zone
 * data and popups, and deliver results to callbacks or to closures.
 */
package com.yj.huojiao.modules.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.yj.huojiao.base.BaseViewModel
import com.yj.huojiao.http.bean.ActivitiesBean
import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.RecruitBean
import com.yj.huojiao.http.bean.RecruitStatus
import com.yj.huojiao.http.bean.ResumeZoneBean
import com.yj.huojiao.modules.main.adapter.SwitchItemType
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.MMKVUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.TimeUtil
import java.util.Date
import kotlinx.coroutines.launch

class FindAnchorViewModel : BaseViewModel() {


    /**
     * Guards addZoneData so zone entries are published at most once; it only turns true when zone
     * data was non-empty.
     */
    var isAddZoneData = false
    var loadingMore = false

    /**
     * Refresh resets this to 0, but fetchAnchorResumeSearchLoadMore takes its own startIndex
     * parameter, which shadows this field.
     */
    var startIndex=0
    var currentPage = 1
    /**
     * Used only for the recruitment request; resume paging uses pageSize instead.
     */
    var PAGE_SIZE = 100

    var recruitList = MutableLiveData<List<RecruitBean>>()
    var selectedRecruit = MutableLiveData<RecruitBean>()

    var refreshAnchorList = MutableLiveData<List<AnchorCvDetailsBean>>()
    var loadMoreAnchorList = MutableLiveData<List<AnchorCvDetailsBean>>()
    var watchCount = MutableLiveData<Int>()
    var refreshComplete = MutableLiveData<Boolean>()

    var pageChangeShowRecommended = MutableLiveData<Boolean>()
    var switchItemType = SwitchItemType.LIST.type
    var resumeZoneBean = MutableLiveData<ResumeZoneBean>()

    var loadDataEmpty = MutableLiveData<Boolean>()

    var activitiesList = MutableLiveData<List<ActivitiesBean>>()

    var isShowDialogLiveData = MutableLiveData<Boolean>()

    // Fallback entry used when the user has no recruitments of their own
    private val recruitRecommend = RecruitBean(
        "",
        "推荐", null, false, null, null, null, null, null, 0, 0, 0, 0, null, 0,
        status = RecruitStatus.STATUS_OPENING.value, null, null, 0, 0, 0, 0, anchorResumeId = null
    )


    /**
     * Always asks for page 1 with the draft, opening, to-be-opened and under-review statuses. With
     * isRefreshAnchorResume it always replaces recruitList and reselects the first entry;
     * otherwise it does so only when the current list is empty or isUpdate reports a change, so an
     * unchanged list keeps the user's current selection.
     */
    fun fetchRecruitGetByUserData(isRefreshAnchorResume: Boolean) {
        currentPage = 1
        fetchRecruitGetByUser(
            currentPage = 1,
            startIndex = 0,
            status = listOf(
                RecruitStatus.STATUS_DRAFT.value,
                RecruitStatus.STATUS_OPENING.value,
                RecruitStatus.STATUS_TO_BE_OPENED.value,
                RecruitStatus.STATUS_UNDER_REVIEW.value
            )
        ) {
            var tempList = it
            // An empty result becomes the single recruitRecommend entry, so the steps below always
            // have a first element to select.
            if (tempList.isEmpty()) {
                tempList = mutableListOf(recruitRecommend)
            }
            if (isRefreshAnchorResume) {
                recruitList.value = tempList
                recruitList.value?.let { list ->
                    setAnchorResumeId(list)
                }
            } else {
                if (recruitList.value.isNullOrEmpty()) {
                    recruitList.value = tempList
                    recruitList.value?.let { list ->
                        setAnchorResumeId(list)
                    }
                } else {
                    if (recruitList.value?.let { list -> isUpdate(list, tempList) } == true) {
                        recruitList.value = tempList
                        recruitList.value?.let { list ->
                            setAnchorResumeId(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this only makes the first recruitment the selection; an empty list leaves
     * selectedRecruit unchanged.
     */
    private fun setAnchorResumeId(it: List<RecruitBean>) {
        if (it.isNotEmpty()) {
            selectedRecruit.value = it[0]
        }
    }

    /**
     * Reports a change when the sizes differ or the old list lacks any new element. For example,
     * old [A,B] and new [A,C] have the same size but C is missing, so it returns true. Old [A,B]
     * and new [B,A] returns false, so a reorder alone does not reset the selection.
     */
    private fun isUpdate(oldList: List<RecruitBean>, newList: List<RecruitBean>): Boolean {
        if (oldList.size != newList.size) {
            return true
        }
        if (!oldList.containsAll(newList)) {
            return true
        }
        return false
    }

    private fun fetchRecruitGetByUser(
        currentPage: Int,
        startIndex: Int,
        status: List<Int>? = null,
        success: suspend (List<RecruitBean>) -> Unit
    ) {
        // userId is null when no user info is stored.
        val param = JSONObject()
        param["currentPage"] = currentPage
        param["pageSize"] = PAGE_SIZE
        param["startIndex"] = startIndex
        param["status"] = status
        param["userId"] = SpUtil.getInstance().userInfo?.id
        // success is a suspend callback handed straight to asynchronousResult.
        viewModelScope.launch {
            asynchronousResult(
                block = FindAnchorViewModelFetchRecruitGetByUserClosure1x1(this@FindAnchorViewModel, param),
                success = success
            )

        }
    }

    /**
     * A resume page counter, kept separate from currentPage, which is used for recruitments.
     */
    var resumeCurrentPage = 1
    var pageSize = 10
    var enableLoadMore = true

    /**
     * Resets the resume paging, then reads the recruit id and resume id from the current selection
     * before launching. Success is handled by a closure that receives the same recruitId.
     */
    fun fetchAnchorResumeSearchRefresh(sort: Boolean = false) {
        resumeCurrentPage = 1
        startIndex = 0
        val recruitId = selectedRecruit.value?.id


        val anchorType = selectedRecruit.value?.anchorType

        // For anchorType "推荐" the stored key is "0"; for any other entry it is the recruitment id.
        val key = if (anchorType == "推荐") "0" else { selectedRecruit.value?.id ?: "" }
        val jjr = MMKVUtils.getString(key)

        // A stored value overwrites anchorResumeId on the selected bean in place. That bean is the
        // same object held in recruitList.
        if (!jjr.isNullOrEmpty()) {
            selectedRecruit.value?.anchorResumeId = jjr
        }
        // Captured before launch, so the request uses the values at call time even if the
        // selection changes meanwhile.
        val anchorResumeId =selectedRecruit.value?.anchorResumeId

        viewModelScope.launch {
            asynchronousResult(
                block = FindAnchorViewModelFetchAnchorResumeSearchRefreshClosure1x1(
                    this@FindAnchorViewModel, recruitId, anchorResumeId, sort
                ),
                success = FindAnchorViewModelFetchAnchorResumeSearchRefreshClosure1x2(
                    this@FindAnchorViewModel, recruitId
                )
            )
        }
    }


    /**
     * When the selected entry is "推荐", nothing is paged: it marks the refresh as complete and
     * signals pageChangeShowRecommended. When enableLoadMore is false it returns silently.
     * Otherwise it advances resumeCurrentPage before the request and passes an error closure as
     * well.
     */
    fun fetchAnchorResumeSearchLoadMore(startIndex: Int) {
        val recruitId: String?

        if (selectedRecruit.value?.anchorType == "推荐") {
            refreshComplete.value = true
            //标记显示主播推荐数据
            pageChangeShowRecommended.value=true
            return
        }
        if (!enableLoadMore) {
            return
        }

        // Incremented before the request starts, so two quick calls request consecutive pages.
        resumeCurrentPage += 1
        recruitId = selectedRecruit.value?.id
        viewModelScope.launch {
            asynchronousResult(
                block = FindAnchorViewModelFetchAnchorResumeSearchLoadMoreClosure1x1(
                    this@FindAnchorViewModel, startIndex, recruitId
                ),
                success = FindAnchorViewModelFetchAnchorResumeSearchLoadMoreClosure1x2(
                    this@FindAnchorViewModel, startIndex, recruitId
                ),
                error = FindAnchorViewModelFetchAnchorResumeSearchLoadMoreClosure1x3(this@FindAnchorViewModel)
            )
        }

    }


    /**
     * Wraps each zone in an AnchorCvDetailsBean flagged isZoneData and publishes the batch on
     * loadMoreAnchorList, not refreshAnchorList. With null or empty zone data the flag stays
     * false, so a later call can still add them.
     */
    fun addZoneData() {
        if (!isAddZoneData) {
            val data = resumeZoneBean.value?.list
            if (!data.isNullOrEmpty()) {
                val list = mutableListOf<AnchorCvDetailsBean>()
                data.forEach { zone ->
                    list.add(
                        AnchorCvDetailsBean(
                            isZoneData = true,
                            zone = zone
                        )
                    )
                }
                loadMoreAnchorList.value = list
                isAddZoneData = true
            }
        }
    }


    /**
     * A null anchorResumeId returns without a request, so success is never called. recruitId is
     * sent only when present.
     */
    fun fetchAnchorResumeDetail(
        anchorResumeId: String?,
        recruitId: String?,
        success: suspend (AnchorCvDetailsBean) -> Unit
    ) {
        if (anchorResumeId == null) {
            return
        }
        val param = HashMap<String, String>()
        param["anchorResumeId"] = anchorResumeId
        if (recruitId != null) {
            param["recruitId"] = recruitId
        }
        viewModelScope.launch {
            asynchronousResultAutoError(
                FindAnchorViewModelFetchAnchorResumeDetailClosure2x1(this@FindAnchorViewModel, param),
                success = success
            )
        }
    }

    /**
     * Builds the same parameters as fetchAnchorResumeDetail but delivers a Boolean result; a null
     * anchorResumeId likewise skips the call.
     */
    fun fetchAnchorResumeDetailPassCheck(
        anchorResumeId: String?,
        recruitId: String?,
        success: suspend (Boolean) -> Unit
    ) {
        if (anchorResumeId == null) {
            return
        }
        val param = HashMap<String, String>()
        param["anchorResumeId"] = anchorResumeId
        if (recruitId != null) {
            param["recruitId"] = recruitId
        }
        viewModelScope.launch {
            asynchronousResultAutoError(
                FindAnchorViewModelFetchAnchorResumeDetailPassCheckClosure2x1(this@FindAnchorViewModel, param),
                success = success
            )
        }

    }

    /**
     * No request is made for a null resumeId; collect is passed through to the closure unchanged.
     */
    fun fetchCollectResume(resumeId: String?, collect: Boolean, success: suspend (Any?) -> Unit) {
        if (resumeId == null) return
        viewModelScope.launch {
            asynchronousResultAutoError(
                FindAnchorViewModelFetchCollectResumeClosure1x1(this@FindAnchorViewModel, resumeId, collect),
                success = success
            )
        }
    }

    fun fetchMyPackage() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                FindAnchorViewModelFetchMyPackageClosure1x1(this@FindAnchorViewModel),
                success = FindAnchorViewModelFetchMyPackageClosure1x2(this@FindAnchorViewModel)

            )
        }
    }

    val SHOW_ANCHOR_UPDATE_TIPS_KEY = "isShowAnchorUpdateTips"
    var showAnchorUpdateTips = MutableLiveData<Boolean>()

    /**
     * Emits false when the persistent flag is set. Otherwise it emits false if the previous check
     * was made today and true if not. Because the flag is checked first, the daily timestamp is
     * not touched while the flag is set.
     */
    fun anchorUpdateTips() {
        val isShowAnchorUpdateTips =
            MMKVUtils.getMmKVAppConfig().decodeBool(SHOW_ANCHOR_UPDATE_TIPS_KEY)
        if (isShowAnchorUpdateTips) {
            showAnchorUpdateTips.value = false
            return
        } else {
            val isShowAnchorUpdateTipsToday = isShowAnchorUpdateTipsToday()
            if (isShowAnchorUpdateTipsToday) {
                showAnchorUpdateTips.value = false
                return
            } else {
                showAnchorUpdateTips.value = true
                return
            }
        }
    }

    // Records the current time and reports whether the previous record was made today
    private fun isShowAnchorUpdateTipsToday(): Boolean {
        // The key is per user; with no user info, Kotlin string concatenation produces a key
        // ending in "null".
        val key = "isShowAnchorUpdateTipsToday_" + SpUtil.getInstance().userInfo?.id
        val lastTTime = MMKVUtils.getMmKVAppConfig().getLong(key, 0)
        // The current time is written before the comparison, which uses the value read just above.
        // A second call on the same day therefore sees today's timestamp.
        MMKVUtils.getMmKVAppConfig().putLong(key, System.currentTimeMillis())
        val date = Date()
        // A missing record reads as 0, which gives a date at the epoch.
        date.time = lastTTime
        return TimeUtil.isSameDay(date)
    }

    /**
     * Sends the request unless FastClickUtils reports another call within 2000 ms; the result goes
     * to a closure built with this view model.
     */
    fun fetchUserBit() {
        if (FastClickUtils.isFastDoubleClick(2000)) {
            return
        }
        viewModelScope.launch {
            asynchronousResultAutoError(
                FindAnchorViewModelFetchUserBitClosure1x1(this@FindAnchorViewModel),
                success = FindAnchorViewModelFetchUserBitClosure1x2(this@FindAnchorViewModel)
            )
        }
    }

    fun fetchUpdateUserBit() {
        // Without a logged-in user no request is sent.
        if (SpUtil.getInstance().userInfo == null) {
            return
        }
        viewModelScope.launch {
            val param = JSONObject()
            // Sets the user flag GUILD_GUIDE_V2_STATUS to true; the success closure is created
            // without a reference to this view model.
            param["bool"] = true
            param["type"] = "GUILD_GUIDE_V2_STATUS"
            param["userId"] = SpUtil.getInstance().userInfo?.id ?: ""
            asynchronousResultAutoError(
                FindAnchorViewModelFetchUpdateUserBitClosure1x1(this@FindAnchorViewModel, param),
                success = FindAnchorViewModelFetchUpdateUserBitClosure1x2()
            )
        }
    }

    /**
     * Loads zone data through closures built with this view model; addZoneData later reads
     * resumeZoneBean.
     */
    fun getResumeZoneData() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                FindAnchorViewModelGetResumeZoneDataClosure1x1(this@FindAnchorViewModel),
                success = FindAnchorViewModelGetResumeZoneDataClosure1x2(this@FindAnchorViewModel)
            )
        }
    }

    /**
     * Requests popup data; both the request and its result are handled by closures built with this
     * view model.
     */
    fun pop() {
        viewModelScope.launch {
            asynchronousResultAutoError(
                FindAnchorViewModelPopClosure1x1(this@FindAnchorViewModel),
                success = FindAnchorViewModelPopClosure1x2(this@FindAnchorViewModel)
            )
        }
    }

    var showHighlightSteps = MutableLiveData<Boolean>()

}
