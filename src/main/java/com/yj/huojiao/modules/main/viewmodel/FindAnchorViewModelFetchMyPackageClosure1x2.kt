/*
 * Publishes the watch count taken from the package response.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.MyPackageBean

internal class FindAnchorViewModelFetchMyPackageClosure1x2(
    private val model: FindAnchorViewModel
) : suspend (MyPackageBean?) -> Unit {

    override suspend fun invoke(value: MyPackageBean?) {
        // Items of type 2 carry the remaining watch count
        val filter = value?.myPackageVoList?.filter { it?.type == 2 }
        // A null response, null list or no type 2 item sets null; with several matches only the
        // first counts.
        if (filter.isNullOrEmpty()) model.watchCount.value = null
        else model.watchCount.value = filter[0]?.leftNumber
    }
}
