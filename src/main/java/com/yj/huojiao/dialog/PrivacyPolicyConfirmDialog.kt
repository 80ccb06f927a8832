/*
 * Second prompt shown after the privacy policy is refused, reusing dialog_privacy_policy with no
 * cancel. Agreeing records acceptance through SpUtil, dismisses and runs the agree callback.
 * Refusing dismisses and asks FinishActivityManager to exit the app. The two bracketed document
 * titles in the message become tappable through setProtocolText, defined in
 * PrivacyPolicyDialog.kt.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.utils.SpUtil

/**
 * 不同意隐私政策后的二次确认：同意则继续，仍不同意则退出应用
 */
class PrivacyPolicyConfirmDialog : BaseDialogFragment() {

    private var agree: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_privacy_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Not cancelable, so the user must pick one of the two buttons.
        isCancelable = false
        view.findViewById<TextView>(R.id.tv_title).text = "温馨提示"
        view.findViewById<TextView>(R.id.tv_content).setProtocolText(
            "您需要同意《火蕉用户协议》和《火蕉隐私政策》后才能继续使用火蕉的服务。如您仍不同意，将无法使用火蕉。"
        )
        view.findViewById<TextView>(R.id.btn_disagree).run {
            text = "不同意并退出"
            setOnClickListener {
                dismiss()
                // This path has no callback; exiting the app is its only result.
                FinishActivityManager.getManager().exitApp()
            }
        }
        view.findViewById<TextView>(R.id.btn_agree).run {
            text = "同意并继续"
            setOnClickListener {
                // This is the same acceptance record the first dialog's agree button writes, so
                // either route marks the policy accepted.
                SpUtil.getInstance().setReadPrivacyPolicy()
                dismiss()
                agree?.invoke()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager, agree: () -> Unit): PrivacyPolicyConfirmDialog {
            return PrivacyPolicyConfirmDialog().apply {
                this.agree = agree
                show(fragmentManager, "PrivacyPolicyConfirmDialog")
            }
        }
    }
}
