/*
 * Shows a bottom-anchored push-to-talk dialog. Pressing the speak button acquires a screen wake
 * lock and starts a VoiceRecorder2. Lifting stops it and hands the file path and length to the
 * callback set by setCallBack, while sliding right past maxMove before lifting discards the take.
 * The recorder posts messages back through countDownHandler, which feeds volume levels into the
 * wave view and, on message 2, finishes the take the same way a normal lift does. startRecording,
 * stopRecoding and discardRecording share the wake lock, recorder and wave view, and onDestroyView
 * discards any take and drops queued messages before clearing the binding.
 */
package com.yj.huojiao.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogVoiceRecorderBinding
import com.yj.huojiao.utils.getDp
import com.yj.huojiao.view.voice.VoiceRecorder2

class VoiceRecorderDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws when read outside that
     * window, which is why the handler checks _binding first.
     */
    private var _binding: DialogVoiceRecorderBinding? = null
    private val binding get() = _binding!!
    private var voiceRecorder: VoiceRecorder2? = null
    /**
     * Receives the voice file path and the length returned by stopRecoding, and is only invoked
     * when that length is positive.
     */
    private var result: ((String?, Int)->Unit)? = null
    @SuppressLint("HandlerLeak")
    private val countDownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Messages can still arrive after onDestroyView has cleared the binding; they are
            // dropped here instead of throwing.
            if (_binding == null) return
            when (msg.what) {
                // volume level while recording
                1 -> {
                    val volume = msg.obj as Int
                    binding.waveView.addVoiceSize(volume)
                }
                // recording completed by the recorder
                2 -> {
                    // Resets the button, hints and cancel icon to the idle state exactly as
                    // ACTION_UP does, then finishes the take.
                    binding.tvRecordingHint!!.visibility = View.VISIBLE
                    binding.tvRecordingCancelHint!!.visibility = View.GONE
                    setPressedImageRes(false)
                    setTextContent(false)
                    binding.imgRecordingCancelHint!!.setImageResource(R.drawable.ic_cencel_voice_recorder_gray)
                    binding.imgRecordingCancelHint!!.visibility = View.GONE
                    try {
                        val len = stopRecoding()
                        // A zero length, which stopRecoding also returns when there is no
                        // recorder, counts as too short and nothing is delivered.
                        if (len > 0) {
                            result?.invoke(voiceFilePath, len)
                        } else {
                            Toast.makeText(
                                context,
                                R.string.The_recording_time_is_too_short,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, R.string.send_failure_please, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    /**
     * Holds the x of the last ACTION_DOWN; MOVE and UP compare against it to detect a
     * slide-to-cancel.
     */
    var downX = 0f
    private var wakeLock : PowerManager.WakeLock? = null
    /**
     * Slide threshold in pixels; only rightward movement counts because the test is event.x -
     * downX, so sliding left never cancels.
     */
    private val maxMove = 10.getDp()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogVoiceRecorderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        voiceRecorder = VoiceRecorder2(countDownHandler,true,30)
        val pm = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Created once here, acquired in startRecording and released by whichever of stopRecoding
        // or discardRecording ends the take.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo")
        binding.btnToSpeak!!.setOnTouchListener { _, event ->
            when (event.action) {
                // If any setup step throws, the button image and hint text revert to idle;
                // startRecording reports its own failures with a toast.
                MotionEvent.ACTION_DOWN -> try {
                    downX = event.x
                    setPressedImageRes(true)
                    setTextContent(true)
                    binding.imgRecordingCancelHint!!.visibility = View.VISIBLE
                    binding.imgRecordingCancelHint!!.setImageResource(R.drawable.ic_cencel_voice_recorder_gray)
                    startRecording()
                } catch (e: Exception) {
                    setPressedImageRes(false)
                    setTextContent(false)
                }
                // Example: with maxMove at 30 px and downX at 100, x = 131 shows the red cancel
                // icon and hint, while x = 120 restores the gray icon and normal hint.
                MotionEvent.ACTION_MOVE -> if (event.x - downX > maxMove) {
                    binding.tvRecordingHint!!.visibility = View.GONE
                    binding.tvRecordingCancelHint!!.visibility = View.VISIBLE
                    binding.imgRecordingCancelHint!!.setImageResource(R.drawable.ic_cencel_voice_recorder_red)
                } else {
                    binding.tvRecordingHint!!.visibility = View.VISIBLE
                    binding.tvRecordingCancelHint!!.visibility = View.GONE
                    binding.imgRecordingCancelHint!!.setImageResource(R.drawable.ic_cencel_voice_recorder_gray)
                    setTextContent(true)
                }
                MotionEvent.ACTION_UP -> {
                    binding.tvRecordingHint!!.visibility = View.VISIBLE
                    binding.tvRecordingCancelHint!!.visibility = View.GONE
                    setPressedImageRes(false)
                    setTextContent(false)
                    binding.imgRecordingCancelHint!!.setImageResource(R.drawable.ic_cencel_voice_recorder_gray)
                    binding.imgRecordingCancelHint!!.visibility = View.GONE
                    // The same threshold decides on release: past it the take is discarded,
                    // otherwise it is stopped and delivered.
                    if (event.x - downX > maxMove) {
                        discardRecording()
                    } else {
                        try {
                            val len = stopRecoding()
                            if (len > 0) {
                                result?.invoke(voiceFilePath, len)
                            } else {
                                Toast.makeText(
                                    context,
                                    R.string.The_recording_time_is_too_short,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(context, R.string.send_failure_please, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // A cancelled gesture always throws the take away rather than delivering it.
                MotionEvent.ACTION_CANCEL -> {
                    setPressedImageRes(false)
                    setTextContent(false)
                    binding.imgRecordingCancelHint!!.visibility = View.GONE
                    discardRecording()
                }
            }
            // Returning true for every event keeps MOVE and UP coming to this listener after DOWN.
            true
        }
        binding.btnCloseVoiceRecorder!!.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        val windowParams: WindowManager.LayoutParams?
        if (dialog != null) {
            windowParams = dialog.window?.attributes
            if (windowParams != null) {
                windowParams.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.BOTTOM
                }
                (this.dialog?.window)?.attributes = windowParams
            }
        }
    }

    private fun setPressedImageRes(isPressed: Boolean) {
        binding.btnToSpeak?.setImageResource(
            if (isPressed) R.drawable.ic_to_speak_down else
                R.drawable.ic_to_speak_up
        )
    }

    private fun setTextContent(isPressed: Boolean) {
        binding.tvRecordingHint?.text = context?.getString(
            if (isPressed) R.string.button_pushtotalk_pressed else R.string.button_pushtotalk
        )
        binding.tvRecordingHint?.setTextColor(
            ContextCompat.getColor(requireContext(),
            if (isPressed) R.color.text_primary else R.color.primary)
        )
    }

    /**
     * check the sdcard
     *
     * @return true if sdcard exists and can use, or return false
     */
    private fun isSdcardExist(): Boolean {
        // Only MEDIA_MOUNTED counts; a read-only mount reports a different state and returns
        // false.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    private fun startRecording() {
        // Returns before the wake lock is acquired, so nothing needs releasing on this path.
        if (!isSdcardExist()) {
            Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            wakeLock?.acquire()
            voiceRecorder!!.startRecording(context)
        } catch (e: Exception) {
            e.printStackTrace()
            // Undoes a partial start by releasing the lock acquired above and discarding whatever
            // the recorder began.
            if (wakeLock!!.isHeld) wakeLock!!.release()
            if (voiceRecorder != null) {
                voiceRecorder!!.discardRecording()
                binding.waveView.quit()
            }
            Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show()
        }
    }

    private fun discardRecording() {
        // The lock is released whether or not a take is active, so onDestroyView can call this
        // when idle.
        if (wakeLock?.isHeld == true) wakeLock?.release()
        try {
            // Only an active take is discarded, and exceptions thrown in this block are swallowed
            // so cleanup continues.
            if (voiceRecorder?.isRecording == true) {
                voiceRecorder?.discardRecording()
                binding.waveView.quit()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Releases the lock and stops the wave view before asking the recorder for the length; a
     * missing recorder yields 0.
     */
    private fun stopRecoding(): Int {
        if (wakeLock?.isHeld == true) wakeLock?.release()
        binding.waveView.quit()
        return voiceRecorder?.stopRecoding()?: 0
    }

    /**
     * Read right after stopRecoding, so the callback gets the path of the take just finished.
     */
    private val voiceFilePath: String?
        get() = voiceRecorder?.voiceFilePath

    override fun onDestroyView() {
        super.onDestroyView()
        discardRecording()
        // Drops pending volume and completion messages so none reach this fragment after its views
        // are gone.
        countDownHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    /**
     * Must be set before the user records; without it a finished take is not delivered anywhere.
     */
    fun setCallBack(result: (String?, Int)->Unit) {
        this.result = result
    }

    companion object {
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager) = VoiceRecorderDialog().apply {
            show(fragmentManager, "VoiceRecorderDialog")
        }
    }
}
