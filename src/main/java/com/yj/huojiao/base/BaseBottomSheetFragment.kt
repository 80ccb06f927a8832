/*
 * Base bottom-sheet dialog fragment that builds its BottomSheetDialog with the app's bottom-sheet
 * theme. Its helpers reach the sheet's BottomSheetBehavior either through the content view's
 * parent or through the dialog's design_bottom_sheet container.
 */
package com.yj.huojiao.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yj.huojiao.R

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    fun setDraggingClose() {
        val sheetView = view!!
        // The fragment's view must already exist when this is called. The work is posted so it
        // runs once the view sits inside the CoordinatorLayout whose params hold the behavior.
        // With isHideable false, dragging down cannot hide the sheet.
        sheetView.post {
            val parent = sheetView.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior
            behavior.isHideable = false
        }
    }

    fun setPeekHeight(peekHeight: Int) {
        // Zero or negative heights are ignored, and nothing happens when the dialog or its sheet
        // container cannot be found.
        if (peekHeight <= 0) return
        val bottomSheetBehavior = getBottomSheetBehavior()
        bottomSheetBehavior?.peekHeight = peekHeight
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        return dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.run {
            BottomSheetBehavior.from(this)
        }
    }

}
