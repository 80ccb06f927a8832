package com.yj.huojiao.modules.scout.viewmodel

// Runs the optional success callback once the withdraw request has succeeded.
internal class WithdrawViewModelScoutWithdrawClosure1x2(
    private val success: (() -> Unit)?
) : suspend (Any?) -> Unit {
    /**
     * The result value is ignored; a null success makes this a no-op.
     */
    override suspend fun invoke(result: Any?) {
        success?.invoke()
    }
}
