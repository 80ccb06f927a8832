/*
 * First-run consent dialog for the user agreement and privacy policy, plus the setProtocolText
 * extension that the related dialogs share. The dialog cannot be cancelled. Disagree dismisses and
 * hands control to the caller's disagree callback. Agree records acceptance via SpUtil, then
 * dismisses and calls agree. setProtocolText turns every occurrence of the two bracketed titles
 * into a MyProtocolURLSpan carrying a key, and makes the TextView pass taps to those spans.
 */
package com.yj.huojiao.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.modules.login.MyProtocolURLSpan
import com.yj.huojiao.utils.SpUtil

/**
 * 隐私政策弹窗：首次启动时展示，同意后记录并初始化 SDK，不同意进入二次确认
 */
class PrivacyPolicyDialog : BaseDialogFragment() {

    private var disagree: (() -> Unit)? = null
    private var agree: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_privacy_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        view.findViewById<TextView>(R.id.tv_title).text = "用户协议与隐私政策"
        view.findViewById<TextView>(R.id.tv_content).setProtocolText(
            "欢迎使用火蕉！我们非常重视您的个人信息和隐私保护。在您使用火蕉的服务之前，请仔细阅读" +
                    "《火蕉用户协议》和《火蕉隐私政策》，我们将严格按照协议约定收集、使用和保护您的个人信息。" +
                    "点击“同意”即表示您已阅读并同意上述协议。"
        )
        view.findViewById<TextView>(R.id.btn_disagree).run {
            text = "不同意"
            setOnClickListener {
                dismiss()
                // Nothing is recorded on refusal; what follows is up to the caller, for example
                // showing PrivacyPolicyConfirmDialog.
                disagree?.invoke()
            }
        }
        view.findViewById<TextView>(R.id.btn_agree).run {
            text = "同意"
            setOnClickListener {
                // Acceptance is written before dismiss and the callback, in the same order
                // PrivacyPolicyConfirmDialog uses.
                SpUtil.getInstance().setReadPrivacyPolicy()
                dismiss()
                agree?.invoke()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            disagree: () -> Unit,
            agree: () -> Unit
        ): PrivacyPolicyDialog {
            return PrivacyPolicyDialog().apply {
                this.disagree = disagree
                this.agree = agree
                show(fragmentManager, "PrivacyPolicyDialog")
            }
        }
    }
}

/**
 * 协议文本中的《火蕉用户协议》《火蕉隐私政策》可点击，打开对应 H5 页面
 */
internal fun TextView.setProtocolText(content: String) {
    val ssb = SpannableStringBuilder(content)
    // Each title is paired with the key passed to MyProtocolURLSpan together with the view's
    // context.
    listOf("《火蕉用户协议》" to "UserAgreement", "《火蕉隐私政策》" to "PrivacyPolicy").forEach { (name, url) ->
        var start = content.indexOf(name)
        // Marks every occurrence. Searching resumes just past the match: with an 8-character title
        // found at index 10, the span covers 10 to 18 and the next search starts at 18. indexOf
        // returning -1 ends the loop.
        while (start >= 0) {
            // Indices taken from content are valid in ssb because setSpan adds markup without
            // changing characters; EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
            // inserted at its edges.
            ssb.setSpan(MyProtocolURLSpan(url, context), start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = content.indexOf(name, start + name.length)
        }
    }
    text = ssb
    // LinkMovementMethod routes taps on the text to the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight removes the tint drawn over a link while it is pressed.
    highlightColor = Color.TRANSPARENT
}
