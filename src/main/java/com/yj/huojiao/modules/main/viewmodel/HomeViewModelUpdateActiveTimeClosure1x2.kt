package com.yj.huojiao.modules.main.viewmodel

// Success handler for the active-time update; the result is ignored.
internal class HomeViewModelUpdateActiveTimeClosure1x2 : suspend (Any?) -> Unit {
    /**
     * Does nothing, so a successful update leaves view state unchanged.
     */
    override suspend fun invoke(value: Any?) {
    }
}
