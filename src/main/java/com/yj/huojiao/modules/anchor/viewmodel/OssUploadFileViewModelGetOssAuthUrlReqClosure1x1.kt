/*
 * Builds the suspend request that asks the backend for authorized URLs of already uploaded files.
 * It takes each result's ossUrl in the list's own order, wraps them with the bucket in an
 * SmOssUploadBean, turns that into JSON and posts it through the view model's apiService.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.google.gson.Gson
import com.yj.huojiao.http.RetrofitManager
import com.yj.huojiao.http.bean.BaseResp

class OssUploadFileViewModelGetOssAuthUrlReqClosure1x1(
    val sList: List<OssUploadResult>,
    val model: OssUploadFileViewModel,
    val bucket: String
) : suspend () -> BaseResp<List<OssAuthUrlBean>> {
    override suspend fun invoke(): BaseResp<List<OssAuthUrlBean>> {
        // the sorted copy is not used; the request keeps the original order
        sList.sortedWith { a, b ->
            if (a.uploadOrder < b.uploadOrder) 1 else if (a.uploadOrder > b.uploadOrder) -1 else 0
        }
        val sLists = sList.map { it.ossUrl }
        // A new Gson instance is made on each call, and the raw BaseResp is returned to whoever
        // runs this suspend block.
        return model.apiService.getOssAuthUrlReq(
            RetrofitManager.getRequestBody(
                Gson().toJson(
                    SmOssUploadBean(bucket, sLists)
                )
            )
        )
    }
}
