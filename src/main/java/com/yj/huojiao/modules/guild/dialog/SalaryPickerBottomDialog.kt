/*
 * Shows a bottom sheet with two wheels for picking a salary range, and passes the chosen minimum
 * and maximum, in thousands, to a callback. show stores the callback and opens the sheet. Each
 * change of the minimum wheel rebuilds the maxList field and the maximum wheel. On confirm, the
 * code reads both wheels' current labels and strips the k suffix to get integers.
 */
package com.yj.huojiao.modules.guild.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.BottomDialogSalaryPickerBinding
import com.yj.huojiao.view.wheel.ArrayWheelAdapter

class SalaryPickerBottomDialog : BaseBottomSheetFragment() {

    /**
     * Index i holds the label for i + 1, so index 2 is 3k.
     */
    val minList = (1..100).map { "${it}k" }
    /**
     * Stays null until refreshMaxWheelView first runs; while it is null, confirm skips the
     * callback but still dismisses.
     */
    var maxList: MutableList<String>? = null
    private lateinit var binding: BottomDialogSalaryPickerBinding
    private lateinit var callback: (minSalary: Int, maxSalary: Int) -> Unit

    companion object {
        fun show(
            fragmentManager: FragmentManager, callback: (minSalary: Int, maxSalary: Int) -> Unit
        ) {
            val dialog = SalaryPickerBottomDialog()
            dialog.callback = callback
            dialog.show(fragmentManager, "SalaryPickerBottomDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogSalaryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.confirmTv.setOnClickListener {
            // The values come from the labels, not the indexes: with both wheels at index 2 of the
            // default lists, the callback gets (3, 7).
            maxList?.let { list ->
                val minSalary = minList[binding.minWheelView.currentItem].removeSuffix("k").toInt()
                val maxSalary = list[binding.maxWheelView.currentItem].removeSuffix("k").toInt()
                // Only show assigns the callback, so this check avoids an exception when the
                // instance was created any other way.
                if (::callback.isInitialized) callback.invoke(minSalary, maxSalary)
            }
            dismiss()
        }

        //设置分割线颜色
        binding.minWheelView.apply {
            val wheelAdapter = ArrayWheelAdapter(requireContext(), minList)
            wheelAdapter.setItemResource(R.layout.item_wheel)
            wheelAdapter.setItemTextResource(R.id.item_wheel_tv)
            wheelAdapter.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            setViewAdapter(wheelAdapter)
            setDrawShadows(false)
            setLineColorStr("#00000000")
            // The listener is added after this assignment, so the assignment cannot trigger it;
            // the explicit refresh below builds the first maximum list.
            currentItem = 2
            addChangingListener { _, _, newValue ->
                refreshMaxWheelView(newValue)
            }
        }
        refreshMaxWheelView(2)
    }

    /**
     * newValue is an index into minList, not a salary. The first maximum is 5 for indexes 0 to 4
     * and twice the index otherwise, and each list has 100 labels. From index 19 the labels step
     * by 5 (38k, 43k … 533k), and at index 99 they step by 10 from 198k. Below 19 they step by 1,
     * so index 10 gives 20k to 119k.
     */
    private fun refreshMaxWheelView(newValue: Int) {
        // 设置最大值
        val min = when {
            newValue <= 4 -> 5
            newValue > 4 -> newValue * 2
            else -> 1
        }
        val maxList = (min..(min + 99)).toList()
        this.maxList = ArrayList()

        if (newValue >= 19 && newValue < 99) {
            for (i in maxList.indices) {
                if (i == 0) maxList.let { value ->
                    this.maxList?.add("${value[0]}k")
                } else maxList.let { value ->
                    this.maxList?.add("${value[0] + i * 5}k")
                }
            }
        } else if (newValue >= 99) {
            for (i in maxList.indices) {
                if (i == 0) maxList.let { value ->
                    this.maxList?.add("${value[0]}k")
                } else maxList.let { value ->
                    this.maxList?.add("${value[0] + i * 10}k")
                }
            }
        } else {
            for (i in maxList.indices) {
                maxList.let { value ->
                    this.maxList?.add("${value[i]}k")
                }
            }
        }
        // Each call replaces the adapter and resets the selection to the third label, for example
        // 7k for the default list.
        binding.maxWheelView.apply {
            val wheelAdapter =
                ArrayWheelAdapter(requireContext(), this@SalaryPickerBottomDialog.maxList)
            wheelAdapter.setItemResource(R.layout.item_wheel)
            wheelAdapter.setItemTextResource(R.id.item_wheel_tv)
            wheelAdapter.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            setViewAdapter(wheelAdapter)
            setDrawShadows(false)
            setLineColorStr("#00000000")
            currentItem = 2
        }
    }
}
