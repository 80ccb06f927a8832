/*
 * Dialog result handler that stamps a non-null record with the stored duration and sends it as
 * JSON to the page's returnAudioRecord handler.
 */
package com.yj.huojiao.modules.web

import com.google.gson.Gson

//录音
class WebViewFragmentShowVoiceRecorderDialogClosure1x1(private val voiceTimeLength: Int, private val fragment: WebViewFragment): (AudioRecord?) -> Unit {

    override fun invoke(details: AudioRecord?) {
        // A null record sends nothing to the page.
        details?.let { record->
            record.setTimeLength(voiceTimeLength)
            fragment.binding.x5WebView.callHandler("returnAudioRecord", Gson().toJson(record))
        }
    }
}
