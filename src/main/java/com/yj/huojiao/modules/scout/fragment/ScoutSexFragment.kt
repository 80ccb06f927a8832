/*
 * Lets a new scout choose between guild and free-agent scouting, or switch identity. Picking the
 * free card records type 0 in the activity-scoped ScoutStationedViewModel and pushes
 * ScoutNicknameFragment onto the back stack. The scoutTypeLiveData observer restyles both cards
 * from that value, so the choice stays highlighted after coming back. Picking the guild card asks
 * the fragment-scoped IdentitySelectingViewModel to select the GUILD identity, and a non-null
 * result is saved through SpUtil and handed to LoginViewModel.loginStep.
 */
package com.yj.huojiao.modules.scout.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.databinding.FragmentScoutSexBinding
import com.yj.huojiao.databinding.IncludeAnchorStationedTopBinding
import com.yj.huojiao.modules.login.IdentitySelectingViewModel
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.modules.login.LoginViewModel
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.modules.scout.ScoutStationedViewModel
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast

/**
 * 描述：选择星探类型Fragment
 */
class ScoutSexFragment : Fragment() {

    private var _binding: FragmentScoutSexBinding? = null
    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ScoutStationedViewModel by lazy {
        // Fetched from the activity, so it is the same instance ScoutNicknameFragment uses.
        ViewModelProvider(requireActivity())[ScoutStationedViewModel::class.java]
    }
    private val identitySelectingViewModel by lazy {
        // Scoped to this fragment, unlike viewModel above, so it goes away with the fragment.
        ViewModelProvider(this)[IdentitySelectingViewModel::class.java]
    }

    private val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance() = ScoutSexFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScoutSexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTopViewContent()
        binding.cardScoutGuild.setOnClickListener {
            // The guild path neither sets scoutTypeLiveData nor navigates here; it continues
            // through identitySelectingLiveData below.
            identitySelectingViewModel.selectUserIdentity(UserIdentityType.GUILD.name)
        }
        binding.cardScoutFree.setOnClickListener {
            // Setting 0 fires the observer at once, highlighting the free card before the page is
            // replaced.
            viewModel.scoutTypeLiveData.value = 0
            nextPage()
        }

        initObserve()
    }

    private fun initObserve() {
        identitySelectingViewModel.identitySelectingLiveData.observe(viewLifecycleOwner) {
            // Null results are ignored; otherwise the user info is stored before loginStep
            // receives the same object.
            it?.run {
                SpUtil.getInstance().setUserInfo(this)
                loginViewModel.loginStep(requireActivity(), this)
            }
        }
        identitySelectingViewModel.errorLiveData.observe(viewLifecycleOwner) {
            requireContext().showCenterToast(it.second as String)
        }
        viewModel.scoutTypeLiveData.observe(viewLifecycleOwner) { scoutType ->
            when (scoutType) {
                0 -> {
                    scoutFree(binding)
                }

                1 -> {
                    scoutGuild(binding)
                }

                else -> {
                    selectNone(binding)
                }
            }
        }
    }

    private fun nextPage() {
        // Replace tears down this view; the back-stack entry lets back from the nickname page
        // restore it, and the observer then reapplies the saved type.
        parentFragmentManager.beginTransaction()
            .replace(com.yj.huojiao.R.id.frame_scout_container, ScoutNicknameFragment.newInstance())
            .addToBackStack("ScoutSexFragment")
            .commit()
    }

    /**
     * Free row gets the background, selected icon and dark text while the guild row is reset;
     * scoutGuild mirrors this and selectNone resets both.
     */
    private fun scoutFree(binding: FragmentScoutSexBinding) {
        binding.lineScoutFree.setBackgroundResource(com.yj.huojiao.R.drawable.layer_scout_free_bg)
        binding.lineScoutGuild.background = null

        binding.ivSFree.setImageResource(com.yj.huojiao.R.drawable.ic_cxb_anchor_sex_selected)
        binding.ivSGuild.setImageResource(com.yj.huojiao.R.drawable.ic_cxb_anchor_sex_unselected)

        binding.tvTypeFree.setTextColor(Color.parseColor("#333333"))
        binding.tvTypeGuild.setTextColor(Color.parseColor("#999999"))
    }

    private fun scoutGuild(binding: FragmentScoutSexBinding) {
        binding.lineScoutGuild.setBackgroundResource(com.yj.huojiao.R.drawable.layer_scout_guild_bg)
        binding.lineScoutFree.background = null

        binding.ivSGuild.setImageResource(com.yj.huojiao.R.drawable.ic_cxb_anchor_sex_selected)
        binding.ivSFree.setImageResource(com.yj.huojiao.R.drawable.ic_cxb_anchor_sex_unselected)

        binding.tvTypeFree.setTextColor(Color.parseColor("#999999"))
        binding.tvTypeGuild.setTextColor(Color.parseColor("#333333"))
    }

    private fun selectNone(binding: FragmentScoutSexBinding) {
        binding.lineScoutGuild.background = null
        binding.lineScoutFree.background = null

        binding.ivSGuild.setImageResource(com.yj.huojiao.R.drawable.ic_cxb_anchor_sex_unselected)
        binding.ivSFree.setImageResource(com.yj.huojiao.R.drawable.ic_cxb_anchor_sex_unselected)

        binding.tvTypeFree.setTextColor(Color.parseColor("#999999"))
        binding.tvTypeGuild.setTextColor(Color.parseColor("#999999"))
    }

    private fun setTopViewContent() {
        IncludeAnchorStationedTopBinding.bind(binding.root).apply {
            tvTitle.text = "欢迎来到火蕉"
            tvSubtitle.text = "请问你是哪种类型的星探呢？"
            ivBack.visibility = View.GONE
        }
        binding.tvSwitchId.setOnClickListener {
            // Finishing the current activity means back from identity selection does not return
            // here.
            startActivity(Intent(requireContext(), IdentitySelectionActivity::class.java))
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held while the fragment sits on the back stack
        // after nextPage.
        _binding = null
    }

}
