/*
 * Shows a real-name verification prompt with a fixed title and message. The confirm button runs
 * the callback passed to newInstance. The cancel button runs the one set through setLeftBtnClick.
 * Both buttons then dismiss the dialog.
 */
package com.yj.huojiao.modules.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogVerifiedBinding

class VerifiedDialog : BaseDialogFragment() {

    private var _binding: DialogVerifiedBinding ?= null

    private val binding get() = _binding!!
    private var leftBtnOk: (() -> Unit)?= null
    private var resultOk: (() -> Unit)?= null

    /**
     * Can be called on the instance newInstance returns, even after show, because the field is
     * read only when cancel is clicked.
     */
    fun setLeftBtnClick(leftBtnOk: (() -> Unit)?) {
        this.leftBtnOk = leftBtnOk
    }

    companion object {
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager, result: () -> Unit) : VerifiedDialog =
            VerifiedDialog().apply {
                    this.resultOk = result
            }.also {
                it.show(fragmentManager, "VerifiedDialog")
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogVerifiedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleTv.text = "实名认证"
        binding.tvContent.text = "应国家网络安全要求，需实名认证才能邀请、管理主播、提现等功能哦"
        binding.cancelSbv.setOnClickListener {
            leftBtnOk?.invoke()
            dismiss()
        }
        binding.confirmSbv.setOnClickListener {
            resultOk?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view be released while the fragment lives on. binding
        // must not be read after this.
        _binding = null
    }
}
