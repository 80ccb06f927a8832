/*
 * Shows the account screen inside the settings container. It displays the stored user's phone
 * number after passing it through StringUtils.getHintPhone, and shows the JPush registration ID
 * when one exists. The logout button replaces the content of R.id.frame_settings with
 * LogoutAccountFragment and records the transaction on the back stack, so that screen's back
 * control returns here. The binding lives only between onCreateView and onDestroyView.
 */
package com.yj.huojiao.modules.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import cn.jpush.android.api.JPushInterface
import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentAccountAndSecurityBinding
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.StringUtils

class AccountAndSecurityFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AccountAndSecurityFragment {
            val fragment = AccountAndSecurityFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentAccountAndSecurityBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountAndSecurityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topToolBar.setLeftTitleClickListener {
            parentFragmentManager.popBackStack()
        }

        // When userInfo is null, the safe call passes a null phone to getHintPhone.
        binding.tvBindPhone.text = StringUtils.getHintPhone(SpUtil.instance.userInfo?.phone)

        val registrationID = JPushInterface.getRegistrationID(requireContext())
        // When the ID is null or empty, the text view keeps the text it has in the layout.
        if (!registrationID.isNullOrEmpty()) {
            binding.tvAppPushId.text = registrationID
        }

        binding.btnLogoutAccount.setOnClickListener {
            // The back stack entry is named "LogoutAccountFragment". Popping it reverses the
            // replace and rebuilds this fragment's view.
            parentFragmentManager.commit {
                replace(R.id.frame_settings, LogoutAccountFragment.newInstance())
                addToBackStack("LogoutAccountFragment")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the fragment from holding on to
        // the old view tree.
        _binding = null
    }
}
