/*
 * Bottom sheet for picking the user's own labels. It opens on a pane of three category tiles.
 * Tapping a tile asks the view model for that category's labels and switches to the list pane.
 * Results arrive through LiveData and refill labelList, which is shared with a flexbox
 * RecyclerView. Each tap on a label passes through the adapter's selectDataItem, whose result is
 * kept in selectData. Save maps the selection to AnchorCvTag, hands it to the callback given to
 * show(), and dismisses the sheet. The back button clears the selection.
 */
package com.yj.huojiao.modules.anchor.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseBottomSheetFragment
import com.yj.huojiao.databinding.DialogAnchorCvSelfLabelBinding
import com.yj.huojiao.databinding.IncludeDialogWheelAnchorCvTagBinding
import com.yj.huojiao.http.bean.AnchorCvTag
import com.yj.huojiao.modules.anchor.adapter.DialogAnchorCvLabelAdapter
import com.yj.huojiao.modules.anchor.viewmodel.DialogAnchorCvLabelViewModel
import com.yj.huojiao.modules.anchor.viewmodel.EntertainmentLabelBeanItem
import com.yj.huojiao.utils.getDpF
import com.yj.huojiao.utils.showCenterToast

class AnchorCvSelfLabelDialog : BaseBottomSheetFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: DialogAnchorCvSelfLabelBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until the first label tap. It holds whatever selectDataItem returns and is cleared in
     * place by the back button.
     */
    private var selectData: ArrayList<EntertainmentLabelBeanItem>? = null
    private val viewModel: DialogAnchorCvLabelViewModel by lazy {
        ViewModelProvider(this)[DialogAnchorCvLabelViewModel::class.java]
    }
    /**
     * The same list instance is given to the adapter, so the observers must mutate it in place and
     * then notify, never replace it.
     */
    private val labelList = ArrayList<EntertainmentLabelBeanItem>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val labelAdapter: DialogAnchorCvLabelAdapter by lazy {
        DialogAnchorCvLabelAdapter(
            requireContext(),
            labelList
        )
    }
    /**
     * Set only through show(); it receives the saved tags.
     */
    private var tagIdCallback: ((ArrayList<AnchorCvTag>) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAnchorCvSelfLabelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title row is an included layout, so its views are bound from the dialog's root.
        val includeBinding = IncludeDialogWheelAnchorCvTagBinding.bind(binding.root)
        includeBinding.tvWheelAnchorTitle.text = "我的标签"
        includeBinding.tvWheelAnchorSubtitle.text = "可多选，最多3项"
        includeBinding.ivWheelAnchorImg.setImageResource(R.drawable.ic_select_my_label)
        includeBinding.ivWheelAnchorClose.setOnClickListener {
            dismiss()
        }

        binding.lineLabelAmusement.background = getBgDrawable("#EDFAFB")
        binding.lineLabelVoice.background = getBgDrawable("#FDF3F2")
        binding.lineLabelGame.background = getBgDrawable("#FFF4E4")
        binding.rcyAnchorCvLabel.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rcyAnchorCvLabel.adapter = labelAdapter
        labelAdapter.setItemClickListener { _, position ->
            val item = labelList[position]
            // "-1001" marks a game category header, which is not selectable
            if (item.id == "-1001") return@setItemClickListener
            // Only the tapped row is redrawn to reflect its new selected state.
            selectData = labelAdapter.selectDataItem(item)
            labelAdapter.notifyItemChanged(position)
        }

        initClick()
        initObserve()
    }

    /**
     * The RecyclerView stays hidden after a tile tap until its LiveData delivers, when the
     * observers make it visible.
     */
    private fun initClick() {
        binding.lineLabelAmusement.setOnClickListener {
            viewModel.entertainmentLabel("RECRUIT_ANCHOR_ENTER_TYPE")
            binding.lineLabelList.visibility = View.VISIBLE
            binding.lineLabelSelect.visibility = View.GONE
        }
        binding.lineLabelVoice.setOnClickListener {
            viewModel.entertainmentLabel("RECRUIT_ANCHOR_VOICE_TYPE")
            binding.lineLabelList.visibility = View.VISIBLE
            binding.lineLabelSelect.visibility = View.GONE
        }
        binding.lineLabelGame.setOnClickListener {
            viewModel.gameLabel("RECRUIT_ANCHOR_GAME_TYPE")
            binding.lineLabelList.visibility = View.VISIBLE
            binding.lineLabelSelect.visibility = View.GONE
        }
        // Hides both the list pane and the RecyclerView. labelList itself is kept until the next
        // category load replaces it.
        binding.btnCvLabelPreStep.setOnClickListener {
            binding.lineLabelList.visibility = View.GONE
            binding.lineLabelSelect.visibility = View.VISIBLE
            binding.rcyAnchorCvLabel.visibility = View.GONE
            selectData?.clear()
        }
        binding.btnCvLabelSave.setOnClickListener {
            // A null or empty selection shows a toast and leaves the sheet open.
            if (selectData.isNullOrEmpty()) {
                showCenterToast(requireContext(), "请选择标签")
                return@setOnClickListener
            }
            // Each selected item becomes a tag built from its configValue and id, with null as the
            // third field.
            val anchorCvTag = selectData?.map {
                AnchorCvTag(it.configValue, it.id, null)
            }
            if (anchorCvTag != null) {
                tagIdCallback?.invoke(anchorCvTag as ArrayList<AnchorCvTag>)
            }

            dismiss()
        }
    }


    private fun initObserve() {
        // An entertainment or voice result replaces the whole list.
        viewModel.entertainmentLabelLiveData.observe(viewLifecycleOwner) {
            labelList.clear()
            labelList.addAll(it)
            labelAdapter.notifyDataSetChanged()
            binding.rcyAnchorCvLabel.visibility = View.VISIBLE
        }

        // Each game group is flattened into a header item followed by its labels. For example,
        // group A with 2 labels and group B with 1 gives 5 entries: A, a1, a2, B, b1. Headers
        // carry the group's configValue and id "-1001", which the click handler ignores.
        viewModel.gameLabelLiveData.observe(viewLifecycleOwner) {
            labelList.clear()
            (0 until it.size).forEach { index ->
                val cvGameLabel = it[index]
                labelList.add(
                    EntertainmentLabelBeanItem(
                        "",
                        "",
                        cvGameLabel.configValue,
                        "-1001",
                        ""
                    )
                )
                labelList.addAll(cvGameLabel.list)
            }
            labelAdapter.notifyDataSetChanged()
            binding.rcyAnchorCvLabel.visibility = View.VISIBLE
        }

        // The pair's second element is cast to String and shown as the message.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showCenterToast(
                requireContext(),
                it.second as String
            )
        }
    }


    /**
     * Color.parseColor throws IllegalArgumentException for an unparsable string; corners are
     * rounded by 8dp.
     */
    private fun getBgDrawable(color: String): GradientDrawable {
        return GradientDrawable().apply {
            setColor(Color.parseColor(color))
            cornerRadius = 8.getDpF()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; the observers stop with viewLifecycleOwner at the same
        // point.
        _binding = null
    }

    companion object {
        /**
         * The only place tagIdCallback is set; the fragment is shown under the tag
         * "AnchorCvSelfLabelDialog".
         */
        fun show(fragmentManager: FragmentManager, tagIdCallback: ((data: ArrayList<AnchorCvTag>) -> Unit)?) {
            val dialog = AnchorCvSelfLabelDialog()
            dialog.tagIdCallback = tagIdCallback
            dialog.show(fragmentManager, "AnchorCvSelfLabelDialog")
        }
    }


}
