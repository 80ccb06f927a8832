/*
 * Shows a bottom sheet with a wheel picker over a list of strings. The companion show sets the
 * title, items, starting index and selection callback on a new instance and displays it.
 * onViewCreated fills the wheel through an ArrayWheelAdapter and then moves it to the starting
 * index. Confirm passes the wheel's current index to the callback and dismisses the sheet, while
 * cancel only dismisses it.
 */
package com.yj.huojiao.modules.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.BottomDialogWheelBinding
import com.yj.huojiao.view.wheel.ArrayWheelAdapter

class WheelBottomDialog : BaseBottomSheetFragment() {

    /**
     * lateinit, so any access before onCreateView throws.
     */
    private lateinit var binding: BottomDialogWheelBinding

    private var title: String?= null
    /**
     * Like the other fields, this is set only by show and not saved in arguments. A recreated
     * instance starts with an empty list and index 0.
     */
    private var scrollItems: List<String> = ArrayList()
    private var currentItem: Int = 0
    private var selected: ((Int) -> Unit)? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            scrollItems: List<String>,
            currentItem: Int = 0,
            selected: ((Int) -> Unit)? = null
        ) {
            WheelBottomDialog().apply {
                this.title = title
                this.scrollItems = scrollItems
                this.currentItem = currentItem
                this.selected = selected
            }.show(fragmentManager, "WheelBottomDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogWheelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDraggingClose()
        // A null or empty title leaves the layout's own title text in place.
        if (!title.isNullOrEmpty()) {
            binding.titleTv.text = title
        }
        binding.cancelTv.setOnClickListener{ dismiss() }
        binding.confirmTv.setOnClickListener{
            // Reports the index into scrollItems, not the string. For items ["A","B","C"] with the
            // wheel on "B", the callback gets 1.
            val currentItem = binding.wheelView.currentItem
            selected?.invoke(currentItem)
            dismiss()
        }
        binding.wheelView.apply {
            val wheelAdapter = ArrayWheelAdapter(requireContext(), scrollItems).apply {
                itemResource = R.layout.item_wheel
                itemTextResource = R.id.item_wheel_tv
                textColor = ContextCompat.getColor(requireContext(), R.color.text_primary)
            }
            this.viewAdapter = wheelAdapter
            this.drawShadows = false
            // The alpha byte is 00, so the divider lines are fully transparent.
            this.setLineColorStr("#00000000")
            // This is set after viewAdapter so the index refers to the items just attached.
            // this@WheelBottomDialog is needed because the wheel has its own currentItem.
            this.currentItem = this@WheelBottomDialog.currentItem
        }
    }
}
