/*
 * A suspend request for upload credentials that posts a body with the single key "type" and
 * returns the raw response.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import com.yj.huojiao.http.bean.BaseResp

class OssUploadFileViewModelGetOssTokenClosure1x1(
    val model: OssUploadFileViewModel,
    val type: String
) : suspend () -> BaseResp<OssUploadBean> {
    override suspend fun invoke(): BaseResp<OssUploadBean> {
        return model.apiService.getOssToken(model.getRequestBody("type" to type))
    }
}
