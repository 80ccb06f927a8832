/*
 * After a collect request, sets guildCollect to true whatever payload came back.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorCvViewModelGuildCollectClosure4x2(
    private val model: AnchorCvViewModel,
) : suspend (Any) -> Unit {
    override suspend fun invoke(result: Any) {
        model.guildCollect.value = true
    }
}
