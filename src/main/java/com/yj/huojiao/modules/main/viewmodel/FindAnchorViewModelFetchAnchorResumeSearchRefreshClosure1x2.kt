/*
 * Applies a refreshed resume search result to the view model: it replaces the list, logs a page
 * count event, clears the selected recruit's stored resume id and resets paging flags.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.AnchorResumeBean
import com.yj.huojiao.http.bean.RecruitStatus
import com.yj.huojiao.utils.JAnalyticsUtils
import com.yj.huojiao.utils.MMKVUtils

internal class FindAnchorViewModelFetchAnchorResumeSearchRefreshClosure1x2(
    private val model: FindAnchorViewModel,
    private val recruitId: String?
) : suspend (AnchorResumeBean?) -> Unit {

    override suspend fun invoke(value: AnchorResumeBean?) {
        with(model) {
            // A null response or null records gives a null list, not an empty one.
            refreshAnchorList.value = value?.records?.toMutableList()
            JAnalyticsUtils.onCountEvent(
                "zzb_page",
                mapOf("num" to "${value?.records?.size ?: 0}", "jid" to "$recruitId")
            )
            // Either branch drops anchorResumeId; only the MMKV key removed differs.
            if (selectedRecruit.value?.anchorType == "推荐") {
                selectedRecruit.value?.anchorResumeId = null
                MMKVUtils.removeKey("0")
            } else if (selectedRecruit.value?.status == RecruitStatus.STATUS_OPENING.value && !selectedRecruit.value?.id.isNullOrEmpty()) {
                selectedRecruit.value?.anchorResumeId = null
                MMKVUtils.removeKey(selectedRecruit.value?.id?:"")
            }
            // An existing value, true or false, is left as it is.
            if(isShowDialogLiveData.value ==null){
                isShowDialogLiveData.value = true
            }
            isAddZoneData = false
            loadingMore = false
            enableLoadMore = true
        }
    }
}
