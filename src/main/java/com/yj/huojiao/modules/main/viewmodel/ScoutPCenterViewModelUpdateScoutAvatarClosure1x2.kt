package com.yj.huojiao.modules.main.viewmodel

// Reports the updated avatar to the optional callback.
internal class ScoutPCenterViewModelUpdateScoutAvatarClosure1x2(
    private val success: ((String) -> Unit)?,
    private val avatar: String
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Ignores the server result and reports the avatar held by this closure.
        success?.invoke(avatar)
    }
}
