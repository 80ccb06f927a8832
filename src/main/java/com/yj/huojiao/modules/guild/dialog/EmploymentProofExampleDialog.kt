/*
 * Shows a modal example dialog for a proof of employment. Two single characters of the tips text
 * are tinted blue, and the tail of the text is a tappable link. Tapping the link copies a fixed
 * proof template to the clipboard and shows a toast. The binding is created in onCreateView and
 * read through a non-null getter in onViewCreated.
 */
package com.yj.huojiao.modules.guild.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogEmploymentProofExampleBinding
import com.yj.huojiao.utils.copyContentToClipboard
import com.yj.huojiao.utils.showCenterToast

class EmploymentProofExampleDialog : BaseDialogFragment() {

    companion object {
        fun show(manager: FragmentManager) {
            EmploymentProofExampleDialog().show(manager, "EmploymentProofExampleDialog")
        }
    }

    private var _binding: DialogEmploymentProofExampleBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogEmploymentProofExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            okBtn.setOnClickListener {
                dismiss()
            }
            val content = getString(R.string.proof_of_employment_example_tips)
            val spannable = SpannableStringBuilder(content)
            // Resolved once and shared by both tint spans and the clickable span's draw state.
            val color = ContextCompat.getColor(requireContext(), R.color.blue_auxiliary)
            spannable.setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // Tints indices 0 and 16. The clickable span below covers index 27 to the end. These
            // offsets depend on the resource text, and setSpan throws if the text is shorter than
            // 27 characters.
            spannable.setSpan(ForegroundColorSpan(color), 16, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // Tapping the tail of the tips copies the proof template to the clipboard
            spannable.setSpan(object : ClickableSpan() {
                // Copies a hard-coded template, not text read from the view, then shows a centered
                // confirmation toast.
                override fun onClick(widget: View) {
                    requireContext().apply {
                        copyContentToClipboard(this, "兹证明xxx，身份证号码xxx，于xx年 xx月xx日起至今任职xxx职务。")
                        showCenterToast(this, "复制成功")
                    }
                }

                // Draws the link in the same blue as the tints, without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }

            }, 27, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without a LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            tipsTv.movementMethod = LinkMovementMethod.getInstance()
            tipsTv.text = spannable
            // A transparent highlight keeps a pressed link from flashing a background color.
            tipsTv.highlightColor = Color.parseColor("#00000000")
        }
    }

}
