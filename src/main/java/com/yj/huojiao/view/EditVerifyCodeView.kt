/*
 * Wraps an inflated code-entry layout that returns the typed verification code and runs a
 * 60-second resend countdown on the send button. Callers attach the send action with
 * sendCodeListener and then call startDownTime once a code is sent. The shared countDownTimer then
 * updates the button each second and re-enables it when time runs out.
 */
package com.yj.huojiao.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.yj.huojiao.R
import com.yj.huojiao.databinding.LayoutInputVerifyCodeBinding

/**
 *  验证码控件
 */
class EditVerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var bind: LayoutInputVerifyCodeBinding

    init {
        bindView()
    }

    private fun bindView() {
        bind = LayoutInputVerifyCodeBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_input_verify_code, this, true))
    }

    //获取验证码
    fun getVerifyCode(): String {
        return bind.editCode.text.toString().trim()
    }

    //发送验证码监听
    fun sendCodeListener(sendCode: () -> Unit) = bind.tvSendCode.setOnClickListener { sendCode.invoke() }

    //添加输入监听
    fun addTextChangedListener(textWatcher: TextWatcher) = bind.editCode.addTextChangedListener(textWatcher)

    //开始倒计时
    fun startDownTime() {
        countDownTimer.start()
        bind.tvSendCode.setTextColor(Color.parseColor("#BBBBBB"))
        // Attach the listener before this call, because setOnClickListener makes the view
        // clickable again.
        bind.tvSendCode.isClickable = false
    }

    //结束倒计时
    fun stopDownTime() {
        // Cancelling does not run onFinish, so the button keeps its last countdown text, grey
        // colour and disabled state.
        countDownTimer.cancel()
    }

    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up to whole seconds: 59,990 ms left gives 59 + 1 = "60s".
            bind.tvSendCode.text = ((millisUntilFinished / 1000) + 1).toString() + "s后重试"
        }

        override fun onFinish() {
            bind.tvSendCode.isClickable = true
            bind.tvSendCode.text = "获取验证码"
            bind.tvSendCode.setTextColor(Color.parseColor("#EF4F4F"))
        }
    }

}
