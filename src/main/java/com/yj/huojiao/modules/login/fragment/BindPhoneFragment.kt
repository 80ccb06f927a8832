/*
 * Collects a phone number and an SMS verification code, and drives the phone binding through
 * LoginViewModel. The send-code action calls sendBindVerifyCode, and its LiveData answer starts
 * the code field's countdown. The bind button calls wxLoginBindPhone; the returned user info is
 * stored through SpUtil and passed to loginStep. Errors from either call are shown as a toast, and
 * the close icon swaps this page for LoginFragment in the same container.
 */
package com.yj.huojiao.modules.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentBindPhoneBinding
import com.yj.huojiao.modules.login.LoginViewModel
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast

class BindPhoneFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            BindPhoneFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    private var _binding: FragmentBindPhoneBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * ViewModelProvider(this) scopes the model to this fragment, so its LiveData is not shared
     * with other fragments in the activity.
     */
    private val viewModel: LoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBindPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindView(binding)
        // Observers use viewLifecycleOwner, so they stop firing when the view is destroyed, before
        // _binding is cleared.
        initObserve()
    }

    private fun initObserve() {
        viewModel.sendBindVcLiveData.observe(viewLifecycleOwner, {
            // The countdown starts only once the send request has answered, not when the user taps
            // send.
            binding.editVerifyCode.startDownTime()
            showCenterToast(requireContext(), "验证码已发送")
        })
        viewModel.wxLoginBindPhoneLiveData.observe(viewLifecycleOwner, {
            SpUtil.getInstance().setUserInfo(it)
            // The user info is written to SpUtil before loginStep receives the same object with
            // the host activity.
            viewModel.loginStep(requireActivity(), it)
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, {
            // The message is the pair's second element.
            showCenterToast(requireContext(), it.second as String)
        })
    }

    /**
     * Both input fields share this watcher, and it rereads both fields on every change, so it
     * ignores which field fired.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val phone = binding.editPhone.text.toString().trim()
            val verifyCode = binding.editVerifyCode.getVerifyCode()
            // For example, a phone of "  " trims to "" and keeps the button disabled even with a
            // code entered.
            binding.btnBindPhone.isEnabled = phone.isNotEmpty() && verifyCode.isNotEmpty()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun bindView(binding: FragmentBindPhoneBinding) {
        binding.editPhone.addTextChangedListener(textWatcher)
        binding.editVerifyCode.addTextChangedListener(textWatcher)
        binding.editVerifyCode.sendCodeListener {
            val phone = binding.editPhone.text.toString().trim()
            if (phone.isEmpty()) {
                showCenterToast(requireContext(), "请输入您的手机号码")
                return@sendCodeListener
            }
            viewModel.sendBindVerifyCode(phone)
        }
        binding.btnBindPhone.setOnClickListener {
            val phone = binding.editPhone.text.toString().trim()
            // These checks repeat the watcher's rule and add a specific toast for whichever field
            // is missing.
            if (phone.isEmpty()) {
                showCenterToast(requireContext(), "请输入您的手机号码")
                return@setOnClickListener
            }
            val vc = binding.editVerifyCode.getVerifyCode()
            if (vc.isEmpty()) {
                showCenterToast(requireContext(), "请输入短信验证码")
                return@setOnClickListener
            }
            viewModel.wxLoginBindPhone(phone, vc)
        }
        binding.ivClosePage.setOnClickListener {
            // Replaces whatever is in frame_login_container with a new LoginFragment, without
            // adding a back stack entry.
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_login_container,
                    LoginFragment.newInstance()
                )
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is stopped while binding is still usable, because _binding is set to null
        // on the next line.
        binding.editVerifyCode.stopDownTime()
        _binding = null
    }

}
