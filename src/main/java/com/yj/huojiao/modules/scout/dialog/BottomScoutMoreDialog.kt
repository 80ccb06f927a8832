/*
 * Bottom sheet with report, share and cancel options for a scout page. newInstance keeps the
 * report and share callbacks in fields. It puts the report flag into the arguments Bundle, which
 * onCreate reads back and onViewCreated applies to the report row. Each option runs its callback,
 * if one is set, and then dismisses the sheet.
 */
package com.yj.huojiao.modules.scout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.DialogBottomScoutMoreBinding

class BottomScoutMoreDialog : BaseBottomSheetFragment() {

    private var isHideReport: Boolean = false
    /**
     * The callbacks are plain fields, not arguments, so they are null on a fragment the system
     * rebuilds. Clicks then just dismiss.
     */
    private var report: (() -> Unit)? = null
    private var share: (() -> Unit)? = null
    private var _binding: DialogBottomScoutMoreBinding? = null

    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager,isHideReport:Boolean, report: () -> Unit, share: () -> Unit) = BottomScoutMoreDialog()
            .apply {
                this.report = report
                this.share = share
                // The flag goes through arguments rather than a field so it is still there when
                // onCreate reads it after recreation.
                arguments = Bundle().apply {
                    putBoolean("isHideReport", isHideReport)
                }
                show(fragmentManager, "BottomScoutMoreDialog")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            isHideReport = getBoolean("isHideReport", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogBottomScoutMoreBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The report row is visible exactly when isHideReport is true, so passing true shows
            // it.
            tvMoreReport.isVisible = isHideReport
            tvMoreCancel.setOnClickListener {
                dismiss()
            }
            tvMoreReport.setOnClickListener {
                // Runs the callback only if it is non-null; dismiss follows either way.
                report?.run { this() }
                dismiss()
            }

            tvMoreShare.setOnClickListener {
                share?.run { this() }
                dismiss()
            }
        }
    }
}
