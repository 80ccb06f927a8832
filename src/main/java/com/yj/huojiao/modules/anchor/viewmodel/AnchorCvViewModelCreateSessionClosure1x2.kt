/*
 * Forwards the createSession result string unchanged to the success callback the caller supplied.
 */
package com.yj.huojiao.modules.anchor.viewmodel

internal class AnchorCvViewModelCreateSessionClosure1x2(
    private val success: ((String) -> Unit),
) : suspend (String) -> Unit {
    override suspend fun invoke(s: String) {
        success.invoke(s)
    }
}
