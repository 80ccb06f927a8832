/*
 * Dialog for editing the scout fee as a whole number. It prefills the current fee. Confirm passes
 * a positive parsed value to callback and closes the dialog, while cancel runs its hook and then
 * closes.
 */
package com.yj.huojiao.modules.scout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.utils.showCenterToast

/**
 * 修改星探费：确定时把输入的金额（元）交给 callback
 */
class ModifyScoutFeeDialog : BaseDialogFragment() {

    private var currentFee = 0
    private var callback: ((Int) -> Unit)? = null
    private var cancel: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            currentFee: Int = 0,
            callback: (Int) -> Unit,
            cancel: () -> Unit = {}
        ) = ModifyScoutFeeDialog().apply {
            this.currentFee = currentFee
            this.callback = callback
            this.cancel = cancel
            // newInstance both configures and shows the dialog, so callers do not call show again.
            show(fragmentManager, "ModifyScoutFeeDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_modify_scout_fee, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editFee = view.findViewById<EditText>(R.id.edit_scout_fee)
        // A fee of zero or below leaves the field empty.
        if (currentFee > 0) editFee.setText(currentFee.toString())
        view.findViewById<View>(R.id.tv_scout_fee_cancel).setOnClickListener {
            cancel?.invoke()
            dismiss()
        }
        view.findViewById<View>(R.id.tv_scout_fee_confirm).setOnClickListener {
            // For example, " 300 " gives 300, while blank, decimal, non-numeric or
            // out-of-Int-range text gives null.
            val fee = editFee.text.toString().trim().toIntOrNull()
            // Invalid input keeps the dialog open and only shows a toast.
            if (fee == null || fee <= 0) {
                requireContext().showCenterToast("请输入星探费")
                return@setOnClickListener
            }
            callback?.invoke(fee)
            dismiss()
        }
    }
}
