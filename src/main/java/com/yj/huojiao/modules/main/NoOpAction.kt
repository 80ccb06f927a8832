/*
 * Callback that does nothing, for places that require an action but need none.
 */
package com.yj.huojiao.modules.main

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
