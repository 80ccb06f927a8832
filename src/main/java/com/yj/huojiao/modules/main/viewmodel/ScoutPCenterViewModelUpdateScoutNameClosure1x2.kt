package com.yj.huojiao.modules.main.viewmodel

// Reports the updated name to the optional callback.
internal class ScoutPCenterViewModelUpdateScoutNameClosure1x2(
    private val success: ((String) -> Unit)?,
    private val name: String
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Ignores the server result and reports the name held by this closure.
        success?.invoke(name)
    }
}
