package com.yj.huojiao.modules.guild

/**
 * Wraps a non-suspending callback so it fits a suspend (String) -> Unit slot.
 */
internal class CollectResumeViewModelFetchCreateSessionClosure1x2(
    private val success: (String) -> Unit,
) : suspend (String) -> Unit {
    // Hands the created session id to the caller's callback.
    override suspend fun invoke(value: String) = success(value)
}
