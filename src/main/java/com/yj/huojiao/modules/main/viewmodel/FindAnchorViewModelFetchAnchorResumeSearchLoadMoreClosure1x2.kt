/*
 * Handles a successful load-more search: posts the records, adds zone rows once results run out,
 * logs a count event, then clears the loading flag.
 */
package com.yj.huojiao.modules.main.viewmodel

import android.os.Handler
import android.os.Looper

import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.AnchorResumeBean
import com.yj.huojiao.utils.JAnalyticsUtils

/**
 * 搜索---加载---请求成功
 */
internal class FindAnchorViewModelFetchAnchorResumeSearchLoadMoreClosure1x2(
    private val model: FindAnchorViewModel,
    private val startIndex: Int,
    private val recruitId: String?
) : suspend (AnchorResumeBean?) -> Unit {

    override suspend fun invoke(bean: AnchorResumeBean?) {
        // Posts the records first; null records post null, and an empty list posts an empty list.
        model.loadMoreAnchorList.value = bean?.records?.toMutableList()

        if (bean?.records.isNullOrEmpty()) {
            // On the first empty page, any zones are posted as extra rows; once they have been
            // added, the next empty page marks the list empty and stops load-more. With no zones,
            // nothing changes.
            if (!model.isAddZoneData) {
                model.resumeZoneBean.value?.list?.let {


                    if (it.isNotEmpty()) {
                        //设置加入的专区数据集合
                        val loadDataList = arrayListOf<AnchorCvDetailsBean>()

                        it.forEach { zone ->
                            loadDataList.add(AnchorCvDetailsBean(isZoneData = true, zone = zone))
                        }

                        model.loadMoreAnchorList.value = loadDataList

                        model.isAddZoneData = true
                    }

                }
            } else {
                model.loadDataEmpty.value = true
                model.enableLoadMore = false
            }
        }


        // Example: startIndex 20 with 10 records gives num 30; a null bean gives 20.
        val num = startIndex + (bean?.records?.size ?: 0)
        JAnalyticsUtils.onCountEvent("zzb_page", mapOf(Pair("num", num.toString()), Pair("jid", recruitId.toString())))


        // Keeps loadingMore set for 500 ms after the result is handled.
        Handler(Looper.getMainLooper()).postDelayed({
            model.loadingMore = false
        }, 500)
    }
}
