/*
 * Holds a view model and request map, and runs the resume detail request with them when invoked as
 * a suspend function.
 */
package com.yj.huojiao.modules.main.viewmodel

import com.yj.huojiao.http.bean.AnchorCvDetailsBean
import com.yj.huojiao.http.bean.BaseResp

/**
 * 查询详情
 */
internal class FindAnchorViewModelFetchAnchorResumeDetailClosure2x1(
    private val model: FindAnchorViewModel,
    private val map: HashMap<String, String>
) : suspend () -> BaseResp<AnchorCvDetailsBean> {

    override suspend fun invoke(): BaseResp<AnchorCvDetailsBean> =
        model.apiService.anchorResumeDetail(map)
}
