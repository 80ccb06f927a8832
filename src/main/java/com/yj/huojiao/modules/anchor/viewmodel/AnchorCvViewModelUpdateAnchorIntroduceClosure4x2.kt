/*
 * Success callback posting the response id, the given introduction and the response secret to
 * updateAnchorIntroduce.
 */
package com.yj.huojiao.modules.anchor.viewmodel

/**
 * 接口调用成功之后更新内存数据通知ui层更新 回调
 */
internal class AnchorCvViewModelUpdateAnchorIntroduceClosure4x2(
    private val viewModel: AnchorCvViewModel,
    private val anchorResumeId: String?,
    private val introduce: String?
) : suspend (AnchorCvAlbumBean?) -> Unit {
    override
    suspend fun invoke(bean: AnchorCvAlbumBean?) {
        // A null bean or id falls back to the constructor id, and a null bean leaves the secret
        // null.
        viewModel.updateAnchorIntroduce.value = Triple(
            bean?.anchorResumeId ?: anchorResumeId,
            introduce, bean?.anchorResumeSecret
        )
    }
}
