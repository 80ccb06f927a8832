/*
 * Asks the anchor to choose man or woman by tapping one of two cards. The choice is stored as 1 or
 * 2 in the activity-scoped AnchorInsertViewModel, and the container then moves on to
 * AnchorNicknameFragment, with this step on the back stack. An observer redraws the highlight from
 * the stored value, so coming back shows the earlier choice; any other value, including the
 * initial null, shows neither card selected. The title bar hides its back arrow here. A
 * switch-identity link leaves the form by opening IdentitySelectionActivity and finishing the host
 * activity.
 */
package com.yj.huojiao.modules.anchor.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentAnchorSexBinding
import com.yj.huojiao.databinding.IncludeAnchorStationedTopBinding
import com.yj.huojiao.modules.anchor.viewmodel.AnchorInsertViewModel
import com.yj.huojiao.modules.login.IdentitySelectionActivity

class AnchorSexFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            AnchorSexFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    private var _binding: FragmentAnchorSexBinding? = null
    private val binding get() = _binding!!
    /**
     * Same activity-scoped instance as the other steps, so the stored sex survives moving between
     * them.
     */
    private val viewModel: AnchorInsertViewModel by lazy {
        requireActivity().let { ViewModelProvider(it as ViewModelStoreOwner).get(
            AnchorInsertViewModel::class.java) }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnchorSexBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTopViewContent()
        // Holds this view's binding so the lambdas below do not go through the getter, which
        // throws once _binding is cleared.
        val binding = binding
        binding.cardAnchorMan.setOnClickListener {
            // 1 means man and 2 means woman; the observer below reads these same codes.
            viewModel.anchorSexLiveData.value = 1
            // Setting the value also notifies the active observer, which applies the same styling
            // again; both calls produce identical state.
            sexMan(binding)
            nextPage()
        }
        binding.cardAnchorWoman.setOnClickListener {
            viewModel.anchorSexLiveData.value = 2
            sexWoman(binding)
            nextPage()
        }
        // On the first view this receives null and calls default_; after returning from the next
        // step it restores the saved choice.
        viewModel.anchorSexLiveData.observe(viewLifecycleOwner) {
            when(it) {
                1 -> sexMan(binding)
                2 -> sexWoman(binding)
                else -> default_(binding)
            }
        }
    }

    /**
     * Named after this class on the back stack so that back from the nickname step returns here.
     */
    private fun nextPage() {
        parentFragmentManager.beginTransaction().replace(
            R.id.frame_stationed_container,AnchorNicknameFragment.newInstance()
        ).addToBackStack(AnchorSexFragment::class.java.simpleName).commit()
    }

    /**
     * The selected side gets its layer background, the selected icon and dark text (#333333); the
     * other side is cleared and greyed (#999999). sexMan mirrors this.
     */
    private fun sexWoman(binding:FragmentAnchorSexBinding) {
        binding.lineAnchorWoman.setBackgroundResource(R.drawable.layer_anchor_sex_woman_bg)
        binding.lineAnchorMan.background = null
        binding.ivSWoman.setImageResource(R.drawable.ic_cxb_anchor_sex_selected)
        binding.ivSMan.setImageResource(R.drawable.ic_cxb_anchor_sex_unselected)
        binding.tvSexMan.setTextColor(Color.parseColor("#999999"))
        binding.tvSexWoman.setTextColor(Color.parseColor("#333333"))
    }

    private fun sexMan(binding:FragmentAnchorSexBinding) {
        binding.lineAnchorMan.setBackgroundResource(R.drawable.layer_anchor_sex_man_bg)
        binding.lineAnchorWoman.background = null
        binding.ivSMan.setImageResource(R.drawable.ic_cxb_anchor_sex_selected)
        binding.ivSWoman.setImageResource(R.drawable.ic_cxb_anchor_sex_unselected)
        binding.tvSexMan.setTextColor(Color.parseColor("#333333"))
        binding.tvSexWoman.setTextColor(Color.parseColor("#999999"))
    }

    /**
     * Neither card is highlighted and both labels are grey.
     */
    private fun default_(binding:FragmentAnchorSexBinding) {
        binding.lineAnchorMan.background = null
        binding.lineAnchorWoman.background = null
        binding.ivSMan.setImageResource(R.drawable.ic_cxb_anchor_sex_unselected)
        binding.ivSWoman.setImageResource(R.drawable.ic_cxb_anchor_sex_unselected)
        binding.tvSexMan.setTextColor(Color.parseColor("#999999"))
        binding.tvSexWoman.setTextColor(Color.parseColor("#999999"))
    }

    private fun setTopViewContent() {
        val topBinding = IncludeAnchorStationedTopBinding.bind(binding.root)
        topBinding.tvTitle.text = "欢迎来到火蕉"
        topBinding.tvSubtitle.text = "请问你是美女主播还是帅哥主播呢？"
        // INVISIBLE keeps the arrow's space, so the title layout does not shift.
        topBinding.ivBack.visibility = View.INVISIBLE

        // Finishing the activity means back from the identity screen does not return to this form.
        binding.tvSwitchId.setOnClickListener {
            startActivity(Intent(requireContext(),IdentitySelectionActivity::class.java))
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
