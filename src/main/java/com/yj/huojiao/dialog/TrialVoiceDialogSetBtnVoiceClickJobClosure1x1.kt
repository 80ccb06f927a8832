/*
 * A suspend block that calls dialog.convertVoice in the caller's coroutine; it ignores the scope
 * and picks no dispatcher.
 */
package com.yj.huojiao.dialog

import kotlinx.coroutines.CoroutineScope

internal class TrialVoiceDialogSetBtnVoiceClickJobClosure1x1(
    private val dialog: TrialVoiceDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.convertVoice()
    }
}
