/*
 * Shows a notice whose text comes from newInstance, with a confirm button that runs the caller's
 * callback and then closes, and a close icon that only closes. newInstance stores the text and
 * callback on the instance before show, and onViewCreated reads them when it wires the view.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogTipsNoticeOpenBinding

class TipsNoticeOpenDialog : BaseDialogFragment() {

    private var _binding: DialogTipsNoticeOpenBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogTipsNoticeOpenBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var resultOk: (() -> Unit)? = null
    private var content: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Closing from the icon skips resultOk, so the caller hears only about confirmation.
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        // content is read once here, so later changes to it do not update the shown text.
        binding.tvContent.text = content
        binding.btnConfirm.setOnClickListener {
            resultOk?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            content: String,
            result: () -> Unit
        ): TipsNoticeOpenDialog {
            return TipsNoticeOpenDialog().apply {
                this.resultOk = result
                this.content = content
                show(fragmentManager, "TipsNoticeOpenDialog")
            }
        }
    }
}
