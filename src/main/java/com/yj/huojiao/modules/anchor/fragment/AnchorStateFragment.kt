/*
 * Lets the user pick one of three AnchorState options as one step of a flow hosted in
 * frame_stationed_container. Each row click stores the enum name in an activity-scoped view model,
 * highlights that row and pushes AnchorCurrPlatformFragment onto the back stack. An observer on
 * the same LiveData reapplies the highlight whenever the view is recreated, so coming back to this
 * step shows the earlier choice. The binding exists only between onCreateView and onDestroyView.
 */
package com.yj.huojiao.modules.anchor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentAnchorStateBinding
import com.yj.huojiao.databinding.IncludeAnchorStationedTopBinding
import com.yj.huojiao.modules.anchor.util.AnchorState
import com.yj.huojiao.modules.anchor.viewmodel.AnchorInsertViewModel

class AnchorStateFragment : Fragment() {

    private var _binding: FragmentAnchorStateBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the chosen state is shared with other fragments of the same
     * activity. It is lazy because requireActivity fails before the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[AnchorInsertViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance() = AnchorStateFragment().apply {
            // Takes no parameters, so the arguments bundle stays empty.
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnchorStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTopViewContent()
        binding.apply {
            // Each row does the same three steps in order. It stores the enum name, not the
            // display text, which AnchorDataUtil.careerObjective turns back into the label. Then
            // it updates the highlight and moves to the next step.
            lineSOne.setOnClickListener {
                viewModel.anchorIntentionLiveData.value = AnchorState.FREE.name
                selectState(lineSOne, ivSOne)
                navNextPage()
            }
            lineSTwo.setOnClickListener {
                viewModel.anchorIntentionLiveData.value = AnchorState.LOOK_CHANCE.name
                selectState(lineSTwo, ivSTwo)
                navNextPage()
            }
            lineSThree.setOnClickListener {
                viewModel.anchorIntentionLiveData.value = AnchorState.NO_CONSIDER.name
                selectState(lineSThree, ivSThree)
                navNextPage()
            }
        }
        // Tied to viewLifecycleOwner, so the observer is removed with the view. A new view gets
        // the current value delivered again, which restores the highlight. A value that is none of
        // the three names has no branch, so every row keeps its current look.
        viewModel.anchorIntentionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                AnchorState.FREE.name -> selectState(binding.lineSOne, binding.ivSOne)
                AnchorState.LOOK_CHANCE.name ->selectState(binding.lineSTwo, binding.ivSTwo)
                AnchorState.NO_CONSIDER.name ->selectState(binding.lineSThree, binding.ivSThree)
            }
        }
    }

    /**
     * The transaction is added to the back stack, so the back button on the next page returns
     * here.
     */
    private fun navNextPage() {
        parentFragmentManager.beginTransaction()
            .replace(R.id.frame_stationed_container, AnchorCurrPlatformFragment.newInstance())
            .addToBackStack("AnchorStateFragment")
            .commit()
    }

    /**
     * Resets all three rows and icons before marking the given pair, so at most one row looks
     * selected at a time.
     */
    private fun selectState(line: LinearLayout, sIv: ImageView) {
        binding.lineSOne.setBackgroundResource(R.drawable.shape_anchor_state_unselected_bg)
        binding.lineSTwo.setBackgroundResource(R.drawable.shape_anchor_state_unselected_bg)
        binding.lineSThree.setBackgroundResource(R.drawable.shape_anchor_state_unselected_bg)
        binding.ivSOne.setImageResource(R.drawable.ic_cxb_anchor_sex_unselected)
        binding.ivSTwo.setImageResource(R.drawable.ic_cxb_anchor_sex_unselected)
        binding.ivSThree.setImageResource(R.drawable.ic_cxb_anchor_sex_unselected)
        line.setBackgroundResource(R.drawable.shape_anchor_state_selected_bg)
        sIv.setImageResource(R.drawable.ic_cxb_anchor_sex_selected)
    }

    private fun setTopViewContent() {
        // Binds the included top bar by looking up its views inside this fragment's root, so that
        // layout must contain the include.
        val bd = IncludeAnchorStationedTopBinding.bind(binding.root)
        bd.tvTitle.text = "最近在找公会吗？"
        bd.tvSubtitle.text = "公会招募者会据此决定是否邀请签约"
        bd.ivBack.setOnClickListener {
            // Pops the parent manager's back stack, which returns to the previous step of the
            // flow.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
