package com.yj.huojiao.anchor

import android.Manifest
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import com.yj.huojiao.TestApp
import com.yj.huojiao.databinding.DialogTrialVoiceBinding
import com.yj.huojiao.databinding.DialogVoiceRecorderBinding
import com.yj.huojiao.modules.web.URLConstant
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.modules.web.WebViewFragment
import com.yj.huojiao.modules.web.WebPage
import huojiao.backend.Backend
import huojiao.device.Microphone
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import kotlin.math.PI
import kotlin.math.sin

/** the H5 CV page asks for a recording; the app records, makes an MP3, uploads it and hands its address back. */
@RunWith(RobolectricTestRunner::class)
class AnchorVoiceTest : AnchorTestSupport() {

    private lateinit var web: WebViewActivity
    private lateinit var page: WebPage

    /** the anchor speaks (a 441 Hz tone, stereo) into the microphone, the storage is there; the page is open */
    @Before
    fun openTheCvPage() {
        // Four bytes make one stereo 16-bit frame: both channels share the value for frame i/4,
        // low byte first. 400 bytes are 100 frames, one full period of the sine at amplitude 8000.
        Microphone.setSound(ByteArray(400) { i -> (sin(2 * PI * (i / 4) / 100) * 8000).toInt().shr(8 * (i % 2)).toByte() })
        // Mounted storage and granted permissions keep recording from stopping at a check or a
        // prompt.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        WebPage.open(URLConstant.ANCHOR_CV_HOME).let { web = it.first; page = it.second }
    }

    @After
    fun quietMicrophone() = Microphone.setSound(null)

    /** the record the app handed to the page's handler [name], once it has */
    private fun answer(name: String) = JSONObject(page.called(name, 30_000)!!)

    /** the dialog the web page's fragment shows under [tag] */
    private fun dialog(tag: String): View {
        // The page's dialogs belong to the WebViewFragment's child fragment manager, not the
        // activity's.
        val fragment = web.supportFragmentManager.fragments.first { it is WebViewFragment }
        TestApp.waitUntil { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return fragment.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** the uploaded object at [url] */
    private fun uploaded(url: String): ByteArray = Backend.objects.entries.first { url.endsWith(it.key.substringAfter('/')) }.value

    /** an MP3 starts with an ID3 tag or a frame sync */
    private fun ByteArray.isMp3() = String(copyOf(3)) == "ID3" || (this[0].toInt() and 0xff == 0xff && this[1].toInt() and 0xe0 == 0xe0)

    /** hold to talk for a second, let go: the PCM becomes an MP3 on OSS and the page gets its address and length */
    @Test
    fun selfIntroductionIsRecordedAsMp3AndUploaded() {
        signIn("13800000501")
        // The page asks for a recording the way the H5 page does.
        page.call("audioRecord")
        val speak = DialogVoiceRecorderBinding.bind(dialog("VoiceRecorderDialog")).btnToSpeak
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Recording runs in real time, so the thread sleeps rather than the looper. 1.3 s held is
        // expected back as exactly 1.0.
        Thread.sleep(1300)
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val record = answer("returnAudioRecord")
        assertEquals(1, record.getInt("isSuccess"))
        assertEquals(1.0, record.getDouble("timeLength"), 0.0)
        assertEquals(true, record.getString("audioUrl").endsWith(".mp3") && uploaded(record.getString("audioUrl")).isMp3())
    }

    /** the audition shows the text, records until stopped, offers play and reset, and hands in the MP3 */
    @Test
    fun voiceAuditionRecordsTheTextAndHandsItIn() {
        signIn("13800000502")
        // The page passes the text to read and a 60-second limit.
        page.call("articleAudioRecord", JSONObject().put("text", "大家好，我是小椒").put("maxDuration", 60).toString())
        val trial = DialogTrialVoiceBinding.bind(dialog("TrialVoiceDialog"))
        assertEquals("大家好，我是小椒", trial.text.text.toString())
        trial.btnVoice.performClick()
        // While recording, the tip offers to stop.
        assertEquals("结束录音", trial.tvVoiceTip.text.toString())
        Thread.sleep(1300)
        trial.btnVoice.performClick()
        // Once stopped, the tip shows the recorded length.
        TestApp.waitUntil(30_000) { trial.tvVoiceTip.text.toString() == "00:01" }
        assertEquals(View.VISIBLE, trial.btnPlay.visibility)
        // Reset discards the recording and returns to the start prompt.
        trial.btnReset.performClick()
        assertEquals("点击开始录音", trial.tvVoiceTip.text.toString())

        trial.btnVoice.performClick()
        Thread.sleep(1300)
        trial.btnVoice.performClick()
        TestApp.waitUntil(30_000) { trial.tvVoiceTip.text.toString() == "00:01" }
        // A click after a finished recording hands it in.
        trial.btnVoice.performClick()
        val record = answer("returnArticleAudioRecord")
        assertEquals(1, record.getInt("isSuccess"))
        assertEquals(true, uploaded(record.getString("audioUrl")).isMp3())
    }
}
