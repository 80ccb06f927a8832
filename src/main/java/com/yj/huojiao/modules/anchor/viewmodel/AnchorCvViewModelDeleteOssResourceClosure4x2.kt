/*
 * After a delete, publishes the removed item's position to deleteOssResource; the boolean result
 * itself is not read.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorCvViewModelDeleteOssResourceClosure4x2(
    private val model: AnchorCvViewModel,
    private val position: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(result: Boolean) {
        model.deleteOssResource.value = position
    }
}
