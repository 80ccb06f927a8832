/*
 * A two-button prompt: confirm runs the callback given to newInstance, cancel runs the optional
 * left-button callback, and both then dismiss. The setDismiss callback is invoked from
 * onDestroyView, so it follows either button and any other way the view is torn down. The setters
 * return the dialog so they can be chained after newInstance.
 */
package com.yj.huojiao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.base.BaseDialogFragment
import com.yj.huojiao.databinding.DialogEveydayUpdateTipBinding

class EveyDayUpdateTipDialog : BaseDialogFragment() {
    private var _binding: DialogEveydayUpdateTipBinding? = null
    private val binding get() = _binding!!
    private var anchorCoverCount:Int = 0 // 我的封面数量
    private var resultOk: (() -> Unit?)? = null
    private var leftBtnOk: (() -> Unit?)? = null
    private var dismiss: (() -> Unit?)? = null

    /**
     * All callbacks are read only at click or destroy time, so setting them after newInstance has
     * shown the dialog still takes effect.
     */
    fun setLeftBtnClick(leftBtnOk: (() -> Unit)?): EveyDayUpdateTipDialog {
        this.leftBtnOk = leftBtnOk
        return this
    }

    fun setDismiss(dismiss: (() -> Unit?)?): EveyDayUpdateTipDialog {
        this.dismiss = dismiss
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            anchorCoverCount: Int,
            result: () -> Unit
        ): EveyDayUpdateTipDialog {
            val fragment = EveyDayUpdateTipDialog()
            fragment.anchorCoverCount = anchorCoverCount
            fragment.resultOk = result
            fragment.show(fragmentManager, "EveyDayUpdateTipDialog")
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogEveydayUpdateTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener {
            leftBtnOk?.invoke()
            // The callback runs before dismiss, and the setDismiss callback follows later from
            // onDestroyView.
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            resultOk?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Invoked after super, while _binding is still set; it is nulled on the next line.
        dismiss?.invoke()
        _binding = null
    }
}
