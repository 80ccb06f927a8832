/*
 * Drives the phone-number, WeChat and guest login screen, with a scrolling image banner and a
 * consent checkbox that gates both login buttons. The view binding is set up in onCreateView, then
 * onViewCreated wires the views (bindView), attaches ViewModel observers (initObserve) and reads
 * the "code" and "role" arguments. Taps call into LoginViewModel, and its LiveData results come
 * back through the observers, which hide the loading indicator, store the user info and hand off
 * to the ViewModel's next step. The "code" argument "512" hides the close button and makes closing
 * the screen open HomeActivity.
 */
package com.yj.huojiao.modules.login.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentLoginBinding
import com.yj.huojiao.modules.login.LoginViewModel
import com.yj.huojiao.modules.login.MyProtocolURLSpan
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.showCenterToast

/**
 * HTML consent text with two links whose hrefs are the bare keys "UserAgreement" and
 * "PrivacyPolicy"; textHtmlClick swaps those links for MyProtocolURLSpan instances built from
 * these keys.
 */
const val protocol = "勾选即同意<a href=\"UserAgreement\" style=\"color: #EF4F4F;\">《火蕉用户协议》</a>与<a href=\"PrivacyPolicy\" style=\"color: #EF4F4F;\">《火蕉隐私政策》"

class LoginFragment : BaseFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; any use outside
     * that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Consent flag, toggled by ivIsAgree; both login buttons return early with a toast while it is
     * false.
     */
    private var isAgree: Boolean = false

    internal val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    private val imageResourceId = mutableListOf(
        R.drawable.ic_vertical_scroll_imge_1,
        R.drawable.ic_vertical_scroll_imge_2,
        R.drawable.ic_vertical_scroll_imge_3,
        R.drawable.ic_vertical_scroll_imge_4

    )

    /**
     * Copied from the "code" argument; "512" hides the close button and makes finishActivity
     * always open HomeActivity.
     */
    var loginCode: String? = null
    /**
     * Passed unchanged to phoneLogin and wxLogin; null when newInstance got no role.
     */
    private var role: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindView(binding)
        initObserve()
        // A missing arguments bundle skips this block, leaving loginCode and role null, so the
        // close button stays visible.
        arguments?.let {
            val code = it.getString("code")
            role = it.getString("role")
            loginCode = code
            if (code == "512") {
                binding.ivClosePage.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.verticalScrollImageView.startPlay()
    }

    override fun onPause() {
        super.onPause()
        binding.verticalScrollImageView.stopPlay()
    }

    private fun initObserve() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // never touch a null binding.
        viewModel.sendLoginVcLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            // Starts the resend countdown only after the ViewModel reports that the code was sent,
            // not when the button is tapped.
            binding.editVerifyCode.startDownTime()
            requireContext().showCenterToast("验证码已发送")
        }

        viewModel.phoneLoginLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            // User info is saved before loginStep runs, so the next step can read the logged-in
            // user from SpUtil.
            SpUtil.getInstance().setUserInfo(it)
            viewModel.loginStep(requireActivity(), it)
            Log.i("RegistrationID", "onCreate: ${JPushInterface.getRegistrationID(requireActivity())}")
            val registrationID = JPushInterface.getRegistrationID(requireActivity())
            // The push registration ID can be empty while the push SDK is still registering; the
            // server call is skipped in that case.
            if (!registrationID.isNullOrEmpty()) viewModel.registerJiGuang(registrationID)
        }
        viewModel.chooseAnchorRoleAndSaveLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            SpUtil.getInstance().setUserInfo(it)
            viewModel.chooseAnchorRoleAndSaveStep(requireActivity())
            Log.i("RegistrationID", "onCreate: ${JPushInterface.getRegistrationID(requireActivity())}")
            val registrationID = JPushInterface.getRegistrationID(requireActivity())
            if (!registrationID.isNullOrEmpty()) viewModel.registerJiGuang(registrationID)
        }
        viewModel.wxLoginInfoLiveData.observe(viewLifecycleOwner) {
            // A non-null first element continues into wxLogin; otherwise the second element is
            // cast to String and shown, so it has to be a String in that case.
            it.first?.let { it1 ->
                viewModel.wxLogin(it1, requireContext(), role)
            } ?: run {
                requireContext().showCenterToast(it.second as String)
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            requireContext().showCenterToast(it.second as String)
        }
    }

    private fun bindView(viewBinding: FragmentLoginBinding) {

        viewBinding.verticalScrollImageView.setDataSource(imageResourceId)
        viewBinding.tvProtocol.text =
            Html.fromHtml(protocol)
        requireContext().textHtmlClick(viewBinding.tvProtocol)
        // A transparent highlight stops the TextView from tinting the tapped link text.
        viewBinding.tvProtocol.highlightColor = resources.getColor(android.R.color.transparent)
        viewBinding.editVerifyCode.addTextChangedListener(textWatcher)
        viewBinding.editPhone.addTextChangedListener(textWatcher)
        viewBinding.editPhone.inputType = InputType.TYPE_CLASS_NUMBER
        viewBinding.ivIsAgree.setOnClickListener {
            // The image is chosen from the value before the flip: if isAgree was false, the
            // selected icon is shown and isAgree becomes true.
            viewBinding.ivIsAgree.setImageResource(
                (if (!isAgree) R.drawable.ic_login_cxb_selected else R.drawable.ic_login_cxb_unselected)
            )
            isAgree = !isAgree
        }
        viewBinding.ivClosePage.setOnClickListener {
            finishActivity(false)
        }
        // Requires only a non-empty phone number; its format is not checked here.
        viewBinding.editVerifyCode.sendCodeListener {
            val loginPhone = viewBinding.editPhone.text.toString().trim()
            if (loginPhone.isEmpty()) {
                requireContext().showCenterToast("请输入您的手机号码")
                return@sendCodeListener
            }
            showLoading()
            viewModel.sendLoginVerifyCode(loginPhone)
        }

        viewBinding.btnLogin.setOnClickListener {
            if (!isAgree) {
                requireContext().showCenterToast("请同意火蕉用户协议和隐私政策")
                return@setOnClickListener
            }
            val loginPhone = viewBinding.editPhone.text.toString().trim()
            if (loginPhone.isEmpty()) {
                requireContext().showCenterToast("请输入您的手机号码")
                return@setOnClickListener
            }
            // Consent, then phone, then code are checked in that order, so only the first missing
            // item is reported.
            val verifyCode = viewBinding.editVerifyCode.getVerifyCode()
            if (verifyCode.isEmpty()) {
                requireContext().showCenterToast("请输入短信验证码")
                return@setOnClickListener
            }
            showLoading()
            viewModel.phoneLogin(loginPhone, verifyCode, requireContext(), role)
        }

        viewBinding.ivWxLogin.setOnClickListener {
            if (!isAgree) {
                requireContext().showCenterToast("请同意火蕉用户协议和隐私政策")
                return@setOnClickListener
            }
            // Taps within 3000 ms of the previous one are ignored, so only one WeChat
            // authorization starts at a time.
            if (FastClickUtils.isFastDoubleClick(3000)) return@setOnClickListener
            if (activity is BaseActivity) {
                (activity as BaseActivity?)?.showLoading()
            }
            viewModel.weChatLoginAuthorization(requireContext())
        }
        viewBinding.ivTouristsLogin.setOnClickListener {
            finishActivity(true)
        }
    }


    /**
     * 关闭界面
     */
    private fun finishActivity(isToHome: Boolean) {
        // Stored user info and all WebView storage are cleared on every close, whether or not the
        // user moves on to HomeActivity.
        SpUtil.getInstance().clearUserInfo()
        WebStorage.getInstance().deleteAllData()
        // With code "512" even the close button leads to HomeActivity; otherwise only the guest
        // button (isToHome = true) does.
        if (loginCode == "512" || isToHome){
            SpUtil.getInstance().saveOpenLoginStatus()
            startActivity(Intent(requireActivity(), HomeActivity::class.java))
        }
        requireActivity().finish()
    }


    /**
     * 把textView中使用html标签定义好的超链接点击后使用自己的点击事件处理
     */
    private fun Context.textHtmlClick(tv: TextView) {
        // LinkMovementMethod is needed for the spans' click handlers to receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = tv.text
        if (text is Spannable) {
            // The spans are read from the original text, because the copy's spans are cleared on
            // the next lines.
            val urls = text.getSpans(0, text.length, URLSpan::class.java)
            val ssb = SpannableStringBuilder(text)
            // clearSpans removes every span, including the URLSpans and any styling from the HTML;
            // only the custom spans are added back.
            ssb.clearSpans() //这里就是去掉下划线
            for (url in urls) {
                val myURLSpan = MyProtocolURLSpan(url.url, this)
                // Each MyProtocolURLSpan covers the same start and end as the URLSpan it replaces.
                // The span is exclusive at its start and inclusive at its end, so text inserted
                // right after a link would join that link.
                ssb.setSpan(
                    myURLSpan,
                    text.getSpanStart(url),
                    text.getSpanEnd(url),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            tv.text = ssb
        }
    }

    /**
     * Listens to both input fields; each change recomputes the login button's enabled state from
     * both fields.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val phoneStr = binding.editPhone.text.toString().trim()
            val verifyCode = binding.editVerifyCode.getVerifyCode()
            // Example: phone "13800000000" with an empty code leaves the button disabled until a
            // code is typed.
            binding.btnLogin.isEnabled = (phoneStr.isNotEmpty() && verifyCode.isNotEmpty())
        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is stopped while the binding is still set, before it is nulled on the next
        // line.
        binding.editVerifyCode.stopDownTime()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(code: String? = null, role: String? = null) = LoginFragment().apply {
            arguments = Bundle().apply {
                putString("code", code)
                putString("role", role)
            }
        }
    }
}
