/*
 * Settings home screen. Each row swaps a sub-page into frame_settings and adds it to the back
 * stack, so back returns here, while the toolbar back closes the whole activity. Logout goes
 * through a LoginViewModel owned by this fragment. When logoutLiveData emits, the app restarts at
 * HomeActivity after the task is cleared, and errors show as toasts.
 */
package com.yj.huojiao.modules.settings.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentSettingsHomeBinding
import com.yj.huojiao.modules.login.LoginViewModel
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.showCenterToast

/**
 * 设置首页：切换身份、账号与安全、消息通知、关于火蕉、退出登录
 */
class SettingsHomeFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SettingsHomeFragment {
            // The arguments are an empty bundle, so no options are passed.
            val fragment = SettingsHomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentSettingsHomeBinding? = null

    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val loginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topToolBar.setLeftTitleClickListener {
            requireActivity().finish()
        }
        binding.frameSwitchIdentity.setOnClickListener {
            open(SwitchIdentityFragment.newInstance(), "SwitchIdentityFragment")
        }
        binding.tvAccountAndSecurity.setOnClickListener {
            open(AccountAndSecurityFragment.newInstance(), "AccountAndSecurityFragment")
        }
        binding.tvNotificationsAndReminders.setOnClickListener {
            open(NotifySettingsFragment.newInstance(), "NotifySettingsFragment")
        }
        binding.tvAbout.setOnClickListener {
            open(AboutHuoJiaoFragment.newInstance(), "AboutHuoJiaoFragment")
        }
        binding.btnExitLogin.setOnClickListener {
            // The page is left only after logoutLiveData emits, not on this tap.
            loginViewModel.logout()
        }
        loginViewModel.logoutLiveData.observe(viewLifecycleOwner) {
            // NEW_TASK with CLEAR_TASK removes every activity in the task before HomeActivity
            // starts, so back cannot return to settings.
            startActivity(
                Intent(requireContext(), HomeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            requireActivity().finish()
        }
        loginViewModel.errorLiveData.observe(viewLifecycleOwner) {
            requireContext().showCenterToast(it.second)
        }
    }

    private fun open(fragment: Fragment, name: String) {
        // Works on the manager that holds this fragment and replaces whatever sits in
        // frame_settings. The back stack entry under name lets back pop to the previous page.
        parentFragmentManager.commit {
            replace(R.id.frame_settings, fragment)
            addToBackStack(name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not retained.
        _binding = null
    }
}
