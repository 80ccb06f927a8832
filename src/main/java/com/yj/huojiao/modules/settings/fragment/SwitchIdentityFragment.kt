/*
 * Lets the user switch to one of the other three identities. On view creation it reads the stored
 * identity and user info from SpUtil, shows the current identity and avatar, and labels three
 * buttons with the remaining identities. A button tap sends the matching target to
 * IdentitySelectingViewModel.selectUserIdentity. A non-null result is saved back to SpUtil as the
 * user info and then passed to LoginViewModel.loginStep. Errors are shown as a centered toast.
 */
package com.yj.huojiao.modules.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentSwitchIdentityBinding
import com.yj.huojiao.modules.login.IdentitySelectingViewModel
import com.yj.huojiao.modules.login.LoginViewModel
import com.yj.huojiao.modules.main.UserIdentityType
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast

/**
 * 切换身份
 */
class SwitchIdentityFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the instance lasts across
     * configuration changes but is not shared with the host activity.
     */
    private val viewModel: IdentitySelectingViewModel by lazy {
        ViewModelProvider(this)[IdentitySelectingViewModel::class.java]
    }

    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    private var _binding: FragmentSwitchIdentityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if the binding is read
     * outside that window.
     */
    private val binding: FragmentSwitchIdentityBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSwitchIdentityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scans the parent back stack for an entry named "SwitchIdentityFragment". Example: if the
        // fragment was added without that back-stack name, no entry matches and the whole activity
        // finishes; if it matches, the top entry is popped instead.
        binding.topToolBar.setLeftTitleClickListener {
            val count = parentFragmentManager.backStackEntryCount
            var isFind = false
            for (i in 0 until count) {
                if (parentFragmentManager.getBackStackEntryAt(i).name == "SwitchIdentityFragment") {
                    isFind = true
                    break
                }
            }
            if (!isFind){
                requireActivity().finish()
            }else{
                parentFragmentManager.popBackStack()
            }
        }

        // Read once here, and the click lambdas below capture it. The buttons therefore act on the
        // identity that was current when the view was created. If the value matches none of the
        // four types, the views keep their layout defaults and every button does nothing.
        val userIDType = SpUtil.getInstance().userIDType
        val userInfo = SpUtil.getInstance().userInfo
        if (userIDType == UserIdentityType.ANCHOR.name) {
            // Only this branch checks userInfo before loading the avatar; the other three load
            // their drawable without checking.
            if (userInfo != null) {
                binding.ivSwitchAvatar.load(R.drawable.ic_settings_id_anchor)
            }
            binding.tvCurrentId.text = "“主播”"
            binding.btnIdSelectOne.text = "切换为 “自由星探” 身份"
            binding.btnIdSelectTwo.text = "切换为 “公会/MCN” 身份"
            binding.btnIdSelectThree.text = "切换为 “商家” 身份"

        } else if (userIDType == UserIdentityType.SCOUT.name) {
            binding.ivSwitchAvatar.load(R.drawable.ic_settings_id_scout)
            binding.tvCurrentId.text = "“自由星探”"
            binding.btnIdSelectOne.text = "切换为 “主播” 身份"
            binding.btnIdSelectTwo.text = "切换为 “公会/MCN” 身份"
            binding.btnIdSelectThree.text = "切换为 “商家” 身份"

        } else if (userIDType == UserIdentityType.GUILD.name) {
            binding.ivSwitchAvatar.load(R.drawable.ic_settings_id_guilde)
            binding.tvCurrentId.text = "“公会/MCN”"
            binding.btnIdSelectOne.text = "切换为 “主播” 身份"
            binding.btnIdSelectTwo.text = "切换为 “自由星探” 身份"
            binding.btnIdSelectThree.text = "切换为 “商家” 身份"

        } else if (userIDType == UserIdentityType.MCH.name) {
            binding.ivSwitchAvatar.load(R.drawable.ic_settings_id_mch)
            binding.tvCurrentId.text = "“商家”"
            binding.btnIdSelectOne.text = "切换为 “主播” 身份"
            binding.btnIdSelectTwo.text = "切换为 “自由星探” 身份"
            binding.btnIdSelectThree.text = "切换为 “公会/MCN” 身份"
        }
        // The three buttons always list the three non-current identities in the fixed order
        // ANCHOR, SCOUT, GUILD, MCH. Example: when the user is GUILD, button one picks ANCHOR,
        // button two picks SCOUT and button three picks MCH, matching the labels set above.
        binding.btnIdSelectOne.setOnClickListener {
            if (userIDType == UserIdentityType.ANCHOR.name) {
                viewModel.selectUserIdentity(UserIdentityType.SCOUT.name)
            } else if (userIDType == UserIdentityType.SCOUT.name) {
                viewModel.selectUserIdentity(UserIdentityType.ANCHOR.name)
            } else if (userIDType == UserIdentityType.GUILD.name) {
                viewModel.selectUserIdentity(UserIdentityType.ANCHOR.name)
            } else if (userIDType == UserIdentityType.MCH.name) {
                viewModel.selectUserIdentity(UserIdentityType.ANCHOR.name)
            }
        }
        binding.btnIdSelectTwo.setOnClickListener {
            if (userIDType == UserIdentityType.ANCHOR.name) {
                viewModel.selectUserIdentity(UserIdentityType.GUILD.name)
            } else if (userIDType == UserIdentityType.SCOUT.name) {
                viewModel.selectUserIdentity(UserIdentityType.GUILD.name)
            } else if (userIDType == UserIdentityType.GUILD.name) {
                viewModel.selectUserIdentity(UserIdentityType.SCOUT.name)
            } else if (userIDType == UserIdentityType.MCH.name) {
                viewModel.selectUserIdentity(UserIdentityType.SCOUT.name)
            }
        }

        binding.btnIdSelectThree.setOnClickListener {
            if (userIDType == UserIdentityType.ANCHOR.name) {
                viewModel.selectUserIdentity(UserIdentityType.MCH.name)
            } else if (userIDType == UserIdentityType.SCOUT.name) {
                viewModel.selectUserIdentity(UserIdentityType.MCH.name)
            } else if (userIDType == UserIdentityType.GUILD.name) {
                viewModel.selectUserIdentity(UserIdentityType.MCH.name)
            } else if (userIDType == UserIdentityType.MCH.name) {
                viewModel.selectUserIdentity(UserIdentityType.GUILD.name)
            }
        }
        // Null emissions are skipped. The new user info is written to SpUtil before loginStep
        // runs, so anything loginStep reads from SpUtil already sees the switched identity.
        viewModel.identitySelectingLiveData.observe(viewLifecycleOwner) {
            it?.let {
                SpUtil.getInstance().userInfo = it
                loginViewModel.loginStep(requireActivity(), it)
            }
        }

        // Only the pair's second element is shown; the first is ignored here.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            requireContext().showCenterToast(it.second)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after they are destroyed; the binding
        // getter throws until onCreateView runs again.
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            SwitchIdentityFragment().apply {
                // Attaches an empty arguments Bundle; nothing in this fragment reads it.
                arguments = Bundle()
            }
    }
}
