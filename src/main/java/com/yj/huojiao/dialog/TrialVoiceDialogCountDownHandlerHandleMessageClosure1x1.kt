package com.yj.huojiao.dialog

import com.yj.huojiao.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class TrialVoiceDialogCountDownHandlerHandleMessageClosure1x1(
    private val dialog: TrialVoiceDialog
) : suspend (CoroutineScope) -> Unit {
    /**
     * The loading indicator appears only when the activity is a BaseActivity. The conversion and
     * the UI steps run either way.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (dialog.activity as? BaseActivity)?.showLoading()
        // Convert the recording on the IO dispatcher and wait for it before updating the UI
        scope.async(Dispatchers.IO) {
            dialog.convertVoice()
        }.await()
        (dialog.activity as? BaseActivity)?.dismissLoading()
        // The play button is wired and the status set before changeUI, so the UI reflects the
        // finished recording.
        dialog.setBtnPlayClick()
        dialog.voiceStatus = VoiceStatus.RECORDING_COMPLETE
        dialog.changeUI()
    }
}
