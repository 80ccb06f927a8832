/*
 * Turns the credentials response into a configured OSS client and hands both to the success
 * callback. When the bean is null, the callback is never called.
 */
package com.yj.huojiao.modules.anchor.viewmodel

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider

class OssUploadFileViewModelGetOssTokenClosure1x2(
    val context: Context,
    val success: (OssUploadBean, OSSClient) -> Unit
) : suspend (OssUploadBean?) -> Unit {
    override suspend fun invoke(bean: OssUploadBean?) {
        bean?.let {
            val endpoint = it.endpoint
            // The key id, secret and security token are temporary STS credentials, so the client
            // built here works only while that token is valid.
            val credentialProvider = OSSStsTokenCredentialProvider(
                it.accessKeyId,
                it.accessKeySecret,
                it.securityToken
            )
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15000 // 连接超时
            conf.socketTimeout = 15000 // socket超时
            conf.maxConcurrentRequest = 9 // 最大并发请求数
            conf.maxErrorRetry = 2 // 失败后最大重试次数
            success(
                it,
                OSSClient(
                    context.applicationContext, endpoint,
                    credentialProvider, conf
                )
            )
        }
    }
}
