/*
 * Runs a full-width dialog pinned to the bottom of the screen that records a voice clip, turns it
 * into a playable file, plays it back with a live waveform, and hands the file path and length to
 * a caller-supplied callback. The state in voiceStatus decides what the main button does and which
 * controls changeUI shows, while playStatus does the same for the play button through
 * changePlayUI. While recording, amplitude values arrive through countDownHandler, are drawn on
 * the wave view and stored in voiceSizeMap by index. During playback, playVoiceRunnable replays
 * those stored values every 500 ms. Callers create the dialog with newInstance and register
 * setCallBack on the returned instance.
 */
package com.yj.huojiao.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.we.convertdemo.Convert
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogTrialVoiceBinding
import com.yj.huojiao.utils.FileUtils
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible
import com.yj.huojiao.view.voice.AudioFormat
import com.yj.huojiao.view.voice.MediaManager
import com.yj.huojiao.view.voice.VoiceRecorder2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TrialVoiceDialog : BaseDialogFragment() {

    private lateinit var binding: DialogTrialVoiceBinding
    /**
     * Value returned by stopRecoding, which transFom formats as seconds. It is passed to the
     * callback together with the file path; zero or less is treated as a recording that was too
     * short.
     */
    private var length = 0
    /**
     * Set through setCallBack and invoked only in the RECORDING_COMPLETE branch; while it is null,
     * confirming only resets the dialog.
     */
    private var result: ((String, Int) -> Unit)? = null
    private var voiceRecorder: VoiceRecorder2? = null

    var voiceStatus = VoiceStatus.START_RECORDING//默认开始状态
    private var playStatus = PlayStatus.PLAY
    /**
     * Set only when convertVoice gets as far as encoding; if convertVoice returns early, the
     * previous value stays, which may be the empty default.
     */
    private var convertedFilePath = "" // 转换好的mp3文件路径
    /**
     * Keys are consecutive indices starting at 0, so playback can read samples back by position; a
     * missing key is drawn as 0.
     */
    private var voiceSizeMap = mutableMapOf<Int, Int>()
    private var voiceSizeMapIndex = 0
    private var playVoiceMapIndex = 0
    private var textContent = ""
    /**
     * Read only when VoiceRecorder2 is built in onViewCreated, so changing it after the view
     * exists has no effect on the recorder.
     */
    private var maxDuration = 180


    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            text: String,
            maxDuration: Int
        ): TrialVoiceDialog {
            // The fields are assigned before show because onViewCreated reads textContent and
            // maxDuration; the dialog is already showing when it is returned.
            val dialog = TrialVoiceDialog()
            dialog.textContent = text
            dialog.maxDuration = maxDuration
            dialog.show(fragmentManager, "TrialVoiceDialog")
            return dialog
        }
    }

    /**
     * Main-looper handler given to VoiceRecorder2. A message with what 1 carries an Int amplitude
     * in obj; what 2 runs the same stop-and-check steps as the stop button.
     */
    @SuppressLint("HandlerLeak")
    private val countDownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val size = msg.obj as Int
                    binding.waveView.addVoiceSize(size)
                    // The sample is stored before the index is incremented, so the first sample
                    // gets key 0; after three messages the keys are 0, 1 and 2 and
                    // voiceSizeMapIndex is 3.
                    voiceSizeMap[voiceSizeMapIndex] = size
                    ++voiceSizeMapIndex
                }

                2 -> {
                    length = stopRecoding()
                    if (length > 0) {
                        lifecycleScope.launch(
                            block = TrialVoiceDialogCountDownHandlerHandleMessageClosure1x1(this@TrialVoiceDialog)
                        )

                    } else {
                        Toast.makeText(context, "录音时间太短", Toast.LENGTH_SHORT).show()
                        voiceStatus = VoiceStatus.START_RECORDING
                        changeUI()
                    }
                }
            }
        }
    }

    private val playVoiceHandler = Handler(Looper.getMainLooper())
    /**
     * Each run draws the amplitude at playVoiceMapIndex and then schedules itself again 500 ms
     * later, so it keeps ticking until removeCallbacks is called. With four stored samples, index
     * 4 and every later index draw 0.
     */
    private val playVoiceRunnable = object : Runnable {
        override fun run() {
            Log.e("playVoiceMapIndex", "playVoiceMapIndex : " + playVoiceMapIndex)
            binding.waveView.addVoiceSize(voiceSizeMap.get(playVoiceMapIndex) ?: 0)
            ++playVoiceMapIndex
            playVoiceHandler.postDelayed(this, 500) // 延迟500毫秒后再次执行
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, and changeUI and both handlers use it, so none of them may run
        // before this assignment.
        binding = DialogTrialVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Puts the controls into the START_RECORDING and PLAY layouts before any click can arrive.
        changeUI()
        changePlayUI()
        binding.text.text = textContent
        // Until this line voiceRecorder is null, so stopRecoding returns 0 and the other recorder
        // calls do nothing.
        voiceRecorder = VoiceRecorder2(countDownHandler, true, maxDuration)
        binding.apply {
            btnVoice.setOnClickListener { setBtnVoiceClick() }
            // Reset stops the playback ticks and the media, discards the take only if it is still
            // recording, and returns both states to their starting values; voiceSizeMap is cleared
            // only when the next recording starts.
            btnReset.setOnClickListener {
                playVoiceHandler.removeCallbacks(playVoiceRunnable)
                MediaManager.reset()
                discardRecording()
                voiceStatus = VoiceStatus.START_RECORDING
                playStatus = PlayStatus.PLAY
                changeUI()
                changePlayUI()
            }
            btnPlay.setOnClickListener { setBtnPlayClick() }
            imgClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * Runs on every dismissal, including the close button, so a live recording or playback does
     * not outlive the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        discardRecording()
        playVoiceHandler.removeCallbacks(playVoiceRunnable)
        MediaManager.reset()
        super.onDismiss(dialog)
    }

    private fun setBtnVoiceClick() {
        when (voiceStatus) {
            VoiceStatus.START_RECORDING -> {
                // Clears the samples so the indices of a new recording restart at 0.
                voiceSizeMapIndex = 0
                voiceSizeMap.clear()
                startRecording()
                changeUI()
            }

            VoiceStatus.STOP_RECORDING -> {
                length = stopRecoding()
                if (length > 0) {
                    // Launched in lifecycleScope, so the work is tied to the dialog's lifecycle
                    // rather than outliving it.
                    lifecycleScope.launch {
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).showLoading()
                        }
                        val result = async(
                            Dispatchers.IO,
                            block = TrialVoiceDialogSetBtnVoiceClickJobClosure1x1(this@TrialVoiceDialog)
                        )
                        // Awaiting keeps the loading indicator up until the IO work finishes;
                        // playback starts only after that.
                        result.await()

                        if (activity is BaseActivity) {
                            (activity as BaseActivity).dismissLoading()
                        }
                        // At this point playStatus is normally PLAY, so this call starts playing
                        // convertedFilePath right away.
                        setBtnPlayClick()
                        voiceStatus = VoiceStatus.RECORDING_COMPLETE
                        changeUI()

                    }
                } else {
                    Toast.makeText(context, "录音时间太短", Toast.LENGTH_SHORT).show()
                    voiceStatus = VoiceStatus.START_RECORDING
                    changeUI()
                }

            }

            VoiceStatus.RECORDING_COMPLETE -> {
                playVoiceHandler.removeCallbacks(playVoiceRunnable)
                voiceSizeMapIndex = 0
                voiceSizeMap.clear()
                MediaManager.reset()
                voiceStatus = VoiceStatus.START_RECORDING
                playStatus = PlayStatus.PLAY
                // The callback runs after the states are reset but while length still holds the
                // value of the finished take.
                result?.invoke(convertedFilePath, length)
                changeUI()

            }

        }
    }

    /**
     * Returns without touching convertedFilePath when there is no recorded file. After encoding it
     * deletes the source, so only the converted file remains.
     */
    fun convertVoice() {
        val filePath = getVoiceFilePath()
        if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
            return
        }
        val srcFile = File(filePath)
        // FileUtils derives the destination file from the source file and the PCM-to-MP3 formats.
        val desFile = FileUtils.getConvertedFile(srcFile, AudioFormat.PCM, AudioFormat.MP3)
        val convert = Convert()
        //初始化
        convert.init(
            srcFile.toString(),  //源文件路径
            12,  //声道根据实际情况设置
            128,  //比特率
            44100,  //采样率
            desFile.toString()
        )
        //开始转换
        convert.encode()
        convert.destroy()
        convertedFilePath = desFile.path
        // 转换完成后删除源文件
        if (srcFile.exists() && !srcFile.isDirectory) {
            srcFile.delete()
        }
    }


    /**
     * Only sets visibility, text and icons from voiceStatus; it never changes the state itself.
     */
    fun changeUI() {
        when (voiceStatus) {
            VoiceStatus.START_RECORDING -> {
                binding.btnPlay.gone()
                binding.tvPlay.gone()
                binding.btnReset.gone()
                binding.tvReset.gone()
                binding.tvVoiceTip.text = "点击开始录音"
                binding.btnVoice.setImageResource(R.drawable.ic_trial_voice_start)
            }

            VoiceStatus.STOP_RECORDING -> {
                binding.btnPlay.gone()
                binding.tvPlay.gone()
                binding.btnReset.visible()
                binding.tvReset.visible()
                binding.tvVoiceTip.text = "结束录音"
                binding.btnVoice.setImageResource(R.drawable.ic_trial_voice_stop)
            }

            VoiceStatus.RECORDING_COMPLETE -> {
                binding.btnPlay.visible()
                binding.tvPlay.visible()
                binding.btnReset.visible()
                binding.tvReset.visible()
                // For example, a length of 75 is shown as "01:15".
                binding.tvVoiceTip.text = transFom(length)
                binding.btnVoice.setImageResource(R.drawable.ic_trial_voice_complete)

            }

        }
    }

    private fun changePlayUI() {
        when (playStatus) {
            PlayStatus.PLAY -> {
                binding.btnPlay.setImageResource(R.drawable.ic_trial_voice_start_palying)
                binding.tvPlay.text = "播放"
            }

            PlayStatus.PAUSE -> {
                binding.btnPlay.setImageResource(R.drawable.ic_trial_voice_stop_palying)
                binding.tvPlay.text = "暂停"
            }

        }
    }

    /**
     * In the PLAY state it resumes a paused player or else restarts from the beginning. In the
     * PAUSE state it pauses only if MediaManager reports that playback has started; otherwise it
     * just flips the state back.
     */
    fun setBtnPlayClick() {
        when (playStatus) {
            PlayStatus.PLAY -> {
                if (MediaManager.isPause()) {
                    // playVoiceMapIndex is kept on resume, so the waveform continues from the
                    // sample where it was paused.
                    playVoiceHandler.postDelayed(playVoiceRunnable, 500)
                    MediaManager.resume()
                } else {
                    MediaManager.reset()
                    // The completion lambda stops the ticks, releases the player and restores the
                    // PLAY button, so the next click starts over.
                    MediaManager.playSound(convertedFilePath) {
                        playVoiceHandler.removeCallbacks(playVoiceRunnable)
                        MediaManager.release()
                        playStatus = PlayStatus.PLAY
                        changePlayUI()
                        playVoiceMapIndex = 0
                        binding.waveView.quit()
                    }
                    // Resets the index so the waveform starts again from the first stored sample.
                    playVoiceMapIndex = 0
                    playVoiceHandler.postDelayed(playVoiceRunnable, 500) // 500毫秒后开始执行
                }
                // Both PLAY paths set PAUSE, so the next click goes to the pause branch.
                playStatus = PlayStatus.PAUSE
            }

            PlayStatus.PAUSE -> {
                if (MediaManager.isStart()) {
                    playVoiceHandler.removeCallbacks(playVoiceRunnable)
                    MediaManager.pause()
                    binding.waveView.quit()
                }
                playStatus = PlayStatus.PLAY
            }
        }
        changePlayUI()
    }

    /**
     * The state moves to STOP_RECORDING only if the recorder did not throw; on failure the partial
     * take is discarded and the state stays at START_RECORDING.
     */
    private fun startRecording() {
        try {
            voiceRecorder?.startRecording(context)
            voiceStatus = VoiceStatus.STOP_RECORDING
        } catch (e: Exception) {
            e.printStackTrace()
            voiceRecorder?.discardRecording()
            binding.waveView.quit()
            voiceStatus = VoiceStatus.START_RECORDING
            Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 停止录音，并返回语音文件时长
     */
    private fun stopRecoding(): Int {
        // Stops the waveform before asking the recorder; a null recorder yields 0, which callers
        // treat as too short.
        binding.waveView.quit()
        return voiceRecorder?.stopRecoding() ?: 0
    }

    /**
     * Acts only while recording; any exception is ignored so that reset and dismissal carry on.
     */
    private fun discardRecording() {
        try {
            if (voiceRecorder?.isRecording() == true) {
                voiceRecorder?.discardRecording()
                binding.waveView.quit()
            }
        } catch (e: Exception) {
        }
    }

    private fun getVoiceFilePath(): String? {
        return voiceRecorder?.getVoiceFilePath()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume to make the window full width, sized to its content and placed
        // at the bottom.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        if (params != null) dialog?.window?.attributes = params
    }

    /**
     * Pads minutes and seconds to two digits each; minutes are not capped, so 605 gives "10:05"
     * and 3725 gives "62:05".
     */
    private fun transFom(length: Int): String {
        val minute = length / 60
        val second = length % 60
        val minute1 = if (minute < 10) {
            "0$minute"
        } else {
            minute
        }
        val second1 = if (second < 10) {
            "0$second"
        } else {
            second
        }
        return "$minute1:$second1"
    }

    /**
     * Replaces any earlier callback, so only the most recent one receives the result.
     */
    fun setCallBack(result: (String, Int) -> Unit) {
        this.result = result
    }

}
