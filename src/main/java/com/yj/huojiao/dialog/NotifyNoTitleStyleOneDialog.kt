/*
 * Shows a titleless notice with two buttons. content goes into the layout's tvTitle and subContent
 * into tvContent, and each button runs its optional callback and then dismisses. newInstance fills
 * the private fields and calls show in one step; onViewCreated reads those fields later, when the
 * view is built. The binding is valid only between onCreateView and onDestroyView.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogNotifyBinding

/**
 * 无标题提示弹窗（样式一）：提示内容 + 补充说明，左右两个按钮
 */
class NotifyNoTitleStyleOneDialog : BaseDialogFragment() {
    private var _binding: DialogNotifyBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!
    private var content: String = ""
    private var subContent: String = ""
    private var leftBtnText: String = ""
    private var rightBtnText: String = ""
    private var leftBtnOk: (() -> Unit)? = null
    private var rightBtnOk: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogNotifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The main message goes into tvTitle and the supplementary text into tvContent.
            tvTitle.text = content
            tvContent.text = subContent
            btnCancel.text = leftBtnText
            btnConfirm.text = rightBtnText
            btnCancel.setOnClickListener {
                // The callback runs before dismiss; a null callback just closes the dialog.
                leftBtnOk?.invoke()
                dismiss()
            }
            btnConfirm.setOnClickListener {
                rightBtnOk?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            content: String,
            subContent: String,
            leftBtnText: String,
            rightBtnText: String,
            leftBtnOk: (() -> Unit)?,
            rightBtnOk: (() -> Unit)?
        ): NotifyNoTitleStyleOneDialog {
            // The fields are assigned before show, so they are already set when onViewCreated
            // runs; the dialog is tagged with its class name.
            return NotifyNoTitleStyleOneDialog().apply {
                this.content = content
                this.subContent = subContent
                this.leftBtnText = leftBtnText
                this.rightBtnText = rightBtnText
                this.leftBtnOk = leftBtnOk
                this.rightBtnOk = rightBtnOk
                show(fragmentManager, "NotifyNoTitleStyleOneDialog")
            }
        }
    }
}
