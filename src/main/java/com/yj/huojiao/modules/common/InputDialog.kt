/*
 * Shows a dialog with one text field and hands the trimmed, non-empty entry to a caller-supplied
 * callback. Callers go through the companion functions, which create the fragment, copy their
 * arguments into private fields and show it. onViewCreated then applies those fields to the
 * inflated views, so the fields must be set before the view is created. show passes only the text;
 * showDialog also passes the dialog itself and returns it. A value of -1 marks maxLength and
 * inputType as unset.
 */
package com.yj.huojiao.modules.common

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogInputBinding
import com.yj.huojiao.utils.showCenterToast

class InputDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: DialogInputBinding
    private var title: String? = null
    private var content: String = ""
    private var inputHint: String? = null
    private var maxLength: Int = -1
    private var splitLine: String? = null
    /**
     * Copied into the fragment's isCancelable in onViewCreated; it stays false when the dialog is
     * built through showDialog, which never sets it.
     */
    private var mIsCancelable: Boolean = false
    /**
     * When true, confirming does not close the dialog, so the resultInputDialog callback has to
     * dismiss the dialog it receives.
     */
    private var isDismiss = false
    private var inputType: Int = -1

    private var result: ((String) -> Unit)? = null
    private var resultInputDialog: ((String, InputDialog) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = mIsCancelable
        with(binding) {
            // Leaving it at -1 keeps the input type from the layout.
            if (inputType != -1) {
                editText.inputType = inputType
            }

            editText.setText(content)
            if (!TextUtils.isEmpty(title)) {
                titleTv.text = title
            } else {
                titleTv.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(inputHint)) {
                editText.hint = inputHint
            }
            if (maxLength != -1) {
                // Replaces any filters from the layout; with maxLength 10, typing stops after ten
                // characters.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            cancelSbv.setOnClickListener {
                dismiss()
            }

            confirmSbv.setOnClickListener {
                // Because of the trim, input of only spaces counts as empty and shows the toast
                // instead of calling back.
                val text = editText.text.toString().trim()
                if (text.isNotEmpty()) {
                    // show sets only result and showDialog sets only resultInputDialog, so one of
                    // these two calls does nothing.
                    result?.invoke(text)
                    resultInputDialog?.invoke(text, this@InputDialog)
                    if (!isDismiss) {
                        dismiss()
                    }
                } else {
                    requireContext().showCenterToast("当前输入不能为空")
                }
            }
        }
    }

    companion object {
        /**
         * Unlike showDialog, this is cancelable by default and can pre-fill the field through
         * content.
         */
        fun show(
            manager: FragmentManager,
            title: String? = null,
            content: String = "",
            inputHint: String? = null,
            maxLength: Int = -1,
            isCancelable: Boolean = true,
            inputType: Int = -1,
            result: ((String) -> Unit)? = null
        ) {
            val dialog = InputDialog()
            dialog.title = title
            dialog.content = content
            dialog.inputHint = inputHint
            dialog.result = result
            dialog.maxLength = maxLength
            dialog.mIsCancelable = isCancelable
            dialog.inputType = inputType
            dialog.show(manager, "InputDialog")
        }

        /**
         * @param isDismiss 为 true 时点击确认后不自动关闭dialog
         */
        fun showDialog(
            manager: FragmentManager,
            title: String? = null,
            inputHint: String? = null,
            maxLength: Int = -1,
            isDismiss: Boolean = false,
            splitLine: String? = null,
            resultInputDialog: ((String, InputDialog) -> Unit)? = null
        ): InputDialog {
            val dialog = InputDialog()
            dialog.title = title
            dialog.inputHint = inputHint
            dialog.resultInputDialog = resultInputDialog
            dialog.maxLength = maxLength
            dialog.isDismiss = isDismiss
            dialog.show(manager, "InputDialog")
            return dialog
        }
    }
}
