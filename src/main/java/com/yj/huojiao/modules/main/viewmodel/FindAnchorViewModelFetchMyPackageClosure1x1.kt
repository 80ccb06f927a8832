/*
 * Fetches the user's package list through the view model's API service; the sibling closure turns
 * the result into a watch count.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.BaseResp
import com.yj.huojiao.http.bean.MyPackageBean

internal class FindAnchorViewModelFetchMyPackageClosure1x1(
    private val model: FindAnchorViewModel
) : suspend () -> BaseResp<MyPackageBean?> {

    override suspend fun invoke(): BaseResp<MyPackageBean?> {
        return model.apiService.myPackage()
    }
}
