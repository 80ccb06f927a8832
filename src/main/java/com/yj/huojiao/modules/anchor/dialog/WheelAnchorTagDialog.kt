/*
 * Shows a bottom sheet with a wheel picker for one anchor profile tag and reports the chosen tag
 * to a callback. The integer selectType from the arguments picks the icon, title, subtitle and
 * wheel items: 1 for cooperation intent, 2 for live-streaming experience and 4 for education. Each
 * item is the display value of an enum constant. scrollItems and selectValue are shared between
 * the setup in onViewCreated, the wheel's change listener and the save button, so the wheel must
 * be filled before any of them read from it. On save, the display value is mapped back to the enum
 * constant's name, passed to the callback, and the sheet is dismissed.
 */
package com.yj.huojiao.modules.anchor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.DialogWheelAnchorCvTagBinding
import com.yj.huojiao.databinding.IncludeDialogWheelAnchorCvTagBinding
import com.yj.huojiao.modules.anchor.util.AnchorEducation
import com.yj.huojiao.modules.anchor.util.AnchorExp
import com.yj.huojiao.modules.anchor.util.AnchorState
import com.yj.huojiao.view.wheel.ArrayWheelAdapter
import com.yj.huojiao.view.wheel.WheelView

class WheelAnchorTagDialog : BaseBottomSheetFragment() {

    private var _binding: DialogWheelAnchorCvTagBinding? = null
    private val binding get() = _binding!!
    /**
     * Callback that receives the enum constant name, or an empty string when nothing matched; it
     * is set directly by show and is not stored in the arguments bundle.
     */
    private var selected: ((String) -> Unit)? = null
    /**
     * Display string of the item now under the wheel; it is set to the first item during setup and
     * updated on every change.
     */
    private var selectValue: String? = null
    /**
     * Stays -1 until onCreate reads the selectType argument.
     */
    private var selectType: Int = -1

    //滚动数据
    private lateinit var scrollItems: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogWheelAnchorCvTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectType = it.getInt("selectType")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDraggingClose()
        // The included layout's views sit inside the same root, so a second binding is bound to
        // that root to reach them.
        val viewBinding = IncludeDialogWheelAnchorCvTagBinding.bind(binding.root)
        when (selectType) {
            1 -> {
                viewBinding.ivWheelAnchorImg.setImageResource(R.drawable.ic_career_objective)
                viewBinding.tvWheelAnchorTitle.text = "合作意向"
                viewBinding.tvWheelAnchorSubtitle.text = "最近在找公会吗？"
                scrollItems = arrayListOf(
                    AnchorState.FREE.value,
                    AnchorState.LOOK_CHANCE.value,
                    AnchorState.NO_CONSIDER.value
                )
            }

            2 -> {
                viewBinding.ivWheelAnchorImg.setImageResource(R.drawable.ic_anchor_cv_live_exp)
                viewBinding.tvWheelAnchorTitle.text = "直播经验"
                viewBinding.tvWheelAnchorSubtitle.text = "从事直播行业多久啦？"
                scrollItems = arrayListOf(
                    AnchorExp.ZERO_EXP.value,
                    AnchorExp.HALF_DOWN_EXP.value,
                    AnchorExp.HALF_UP_EXP.value,
                    AnchorExp.ONE_TO_THREE_EXP.value,
                    AnchorExp.THREE_TO_FIVE_EXP.value,
                    AnchorExp.FIVE_UP_EXP.value,

                )
            }

            4 -> {
                viewBinding.ivWheelAnchorImg.setImageResource(R.drawable.ic_anchor_cv_education)
                viewBinding.tvWheelAnchorTitle.text = "设置学历"
                viewBinding.tvWheelAnchorSubtitle.text = "最高学历是？"
                scrollItems = arrayListOf(
                    AnchorEducation.PRIMARY.value,
                    AnchorEducation.MIDDLE_SPECIALTY.value,
                    AnchorEducation.HIGH.value,
                    AnchorEducation.LARGE_SPECIALTY.value,
                    AnchorEducation.UNDERGRADUATE.value,
                    AnchorEducation.MASTER.value,
                    AnchorEducation.DOCTOR.value,
                )
            }
        }
        viewBinding.ivWheelAnchorClose.setOnClickListener {
            this@WheelAnchorTagDialog.dismiss()
        }
        binding.btnSaveTag.setOnClickListener {
            // Reverses the display mapping across all three enums. For example, if the wheel shows
            // AnchorExp.HALF_UP_EXP.value, the result is the string "HALF_UP_EXP". A null
            // selectValue or an unmatched string gives "".
            val result = when (selectValue) {
                AnchorState.FREE.value -> {
                    AnchorState.FREE.name
                }

                AnchorState.LOOK_CHANCE.value -> {
                    AnchorState.LOOK_CHANCE.name
                }

                AnchorState.NO_CONSIDER.value -> {
                    AnchorState.NO_CONSIDER.name
                }

                AnchorExp.ZERO_EXP.value -> {
                    AnchorExp.ZERO_EXP.name
                }

                AnchorExp.HALF_DOWN_EXP.value -> {
                    AnchorExp.HALF_DOWN_EXP.name
                }

                AnchorExp.HALF_UP_EXP.value -> {
                    AnchorExp.HALF_UP_EXP.name
                }

                AnchorExp.ONE_TO_THREE_EXP.value -> {
                    AnchorExp.ONE_TO_THREE_EXP.name
                }

                AnchorExp.THREE_TO_FIVE_EXP.value -> {
                    AnchorExp.THREE_TO_FIVE_EXP.name
                }

                AnchorExp.FIVE_UP_EXP.value-> {
                    AnchorExp.FIVE_UP_EXP.name
                }

                AnchorEducation.PRIMARY.value->{
                    AnchorEducation.PRIMARY.name
                }

                AnchorEducation.MIDDLE_SPECIALTY.value->{
                    AnchorEducation.MIDDLE_SPECIALTY.name
                }

                AnchorEducation.HIGH.value->{
                    AnchorEducation.HIGH.name
                }

                AnchorEducation.LARGE_SPECIALTY.value->{
                    AnchorEducation.LARGE_SPECIALTY.name
                }

                AnchorEducation.UNDERGRADUATE.value->{
                    AnchorEducation.UNDERGRADUATE.name
                }

                AnchorEducation.MASTER.value->{
                    AnchorEducation.MASTER.name
                }

                AnchorEducation.DOCTOR.value->{
                    AnchorEducation.DOCTOR.name
                }
                else -> ""
            }
            // The callback runs before dismiss, so it fires while the fragment is still attached.
            selected?.invoke(result)
            this@WheelAnchorTagDialog.dismiss()
        }
        binding.wheelView.run {
            // The adapter shows scrollItems in order, so a wheel index maps directly onto a
            // position in that list.
            val adapter = ArrayWheelAdapter<String>(requireContext(), scrollItems)
            adapter.itemResource = R.layout.item_wheel_anchor_cv
            adapter.itemTextResource = R.id.tv_wheel_anchor_cv
            adapter.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            adapter.setTextSize(20)
            viewAdapter = adapter
            setDrawShadows(false)
            // Passes a fully transparent ARGB colour string for the wheel's line colour.
            setLineColorStr("#00000000")
            // The change listener only fires when the wheel moves, so the first item is
            // preselected. Saving without scrolling therefore returns that item, for example
            // AnchorState.FREE.name when selectType is 1.
            if (scrollItems.isNotEmpty()) {
                selectValue = scrollItems[0]
            }
        }

        // newValue is the new item index. For example, index 2 with selectType 1 sets selectValue
        // to AnchorState.NO_CONSIDER.value.
        binding.wheelView.addChangingListener { wheel, oldValue, newValue ->
            selectValue = scrollItems[newValue]
        }
    }

    companion object {
        /**
         * Puts selectType in the arguments so onCreate can read it, attaches the callback to the
         * instance, and shows the sheet.
         */
        fun show(
            fragmentManager: FragmentManager,
            selectType: Int,
            selected: ((String) -> Unit)? = null,
        ) {
            val dialog = WheelAnchorTagDialog()
            val bundle = Bundle().apply {
                putInt("selectType", selectType)
            }
            dialog.arguments = bundle
            dialog.selected = selected
            dialog.show(fragmentManager, "WheelAnchorTagDialog")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed views are not kept; after this, the binding getter
        // throws.
        _binding = null
    }
}
