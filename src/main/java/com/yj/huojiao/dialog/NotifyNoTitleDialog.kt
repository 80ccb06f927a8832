/*
 * Shows a content-only dialog with up to two buttons. newInstance puts the three texts into the
 * arguments, keeps the confirm callback in a field and shows the dialog. onCreate reads the texts
 * back, so they survive recreation, but both callbacks live only in fields and are lost.
 * onViewCreated hides each button whose text is empty and hides the divider when both are empty.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogNotifyNoTitleBinding

class NotifyNoTitleDialog : BaseDialogFragment() {
    private var _binding: DialogNotifyNoTitleBinding? = null
    private var resultOk: (() -> Unit)? = null
    private var leftBtnOk: (() -> Unit)? = null
    private var content: String = ""
    private var leftBtnText: String = ""
    private var rightBtnText: String = ""

    /**
     * The cancel listener reads this field at click time, so it can be set after newInstance
     * returns.
     */
    fun setLeftBtnClick(leftBtnOk: (() -> Unit)?) {
        this.leftBtnOk = leftBtnOk
    }

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives an empty string, which hides the matching button.
            content = it.getString("notify_content","")
            leftBtnText = it.getString("notify_leftBtnText","")
            rightBtnText = it.getString("notify_rightBtnText","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNotifyNoTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            tvContent.text = content
            if (leftBtnText.isEmpty()){
                btnCancel.visibility=View.GONE
             }else{
                 btnCancel.visibility=View.VISIBLE
             }
            if (rightBtnText.isEmpty()){
                btnConfirm.visibility=View.GONE
            }else{
                btnConfirm.visibility=View.VISIBLE
            }

            // The divider shows whenever at least one button is visible. For example, a left text
            // of "" and a right text of "OK" gives a hidden cancel button, a visible confirm
            // button and a visible line.
            if (leftBtnText.isEmpty() && rightBtnText.isEmpty()){
                viewLine.visibility=View.GONE
            }else{
                viewLine.visibility=View.VISIBLE
            }

            btnCancel.text = leftBtnText
            btnConfirm.text = rightBtnText
            // Both buttons run their callback, if one is set, and then dismiss.
            btnCancel.setOnClickListener {
                leftBtnOk?.invoke()
                dismiss()
            }
            btnConfirm.setOnClickListener {
                resultOk?.invoke()
                dismiss()
            }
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
            leftBtnText: String,
            rightBtnText: String,
            result: () -> Unit
        ): NotifyNoTitleDialog {
            return NotifyNoTitleDialog().apply {
                arguments = Bundle().apply {
                    putString("notify_content",content)
                    putString("notify_leftBtnText",leftBtnText)
                    putString("notify_rightBtnText",rightBtnText)
                }
                // Stored in a field rather than in the Bundle, so it is missing after the dialog
                // is recreated.
                resultOk = result
                show(
                    fragmentManager,
                    "NotifyNoTitleDialog"
                )
            }
        }
    }
}
