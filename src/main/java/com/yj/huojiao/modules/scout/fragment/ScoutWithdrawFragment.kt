/*
 * Lets the user withdraw part of a balance to a bound bank card. The balance is passed in through
 * the fragment arguments. newInstance stores the balance in a Bundle, and onCreate reads it back.
 * onViewCreated sets up the amount field, the agreement checkbox, the navigation links and the
 * withdraw button, then subscribes to the view model. Each onResume asks the view model for bound
 * cards, and the observer keeps the first card's id in bankCardId, which the withdraw click needs
 * before it calls scoutWithdraw.
 */
package com.yj.huojiao.modules.scout.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.yj.huojiao.R
import com.yj.huojiao.databinding.FragmentScoutWithdrawBinding
import com.yj.huojiao.modules.login.MyProtocolURLSpan
import com.yj.huojiao.modules.scout.viewmodel.WithdrawViewModel
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.showCenterToast

/**
 * HTML rendered by Html.fromHtml in onViewCreated; its href value becomes the url handed to
 * MyProtocolURLSpan in textHtmlClick.
 */
private const val protocol = "已阅读并同意<a href=\"PaymentProtocol\" style=\"color: #EF4F4F;\">《自由职业者服务协议》"

class ScoutWithdrawFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentScoutWithdrawBinding? = null
    private val binding get() = _binding!!
    /**
     * Upper limit for the amount field and the value filled in by the withdraw-all action; stays
     * 0.0 when no arguments were given.
     */
    private var balance: Double = 0.0
    /**
     * Flipped by the checkbox image; the withdraw click refuses while it is false.
     */
    private var isAgree = false
    private val viewModel by lazy {
        ViewModelProvider(this)[WithdrawViewModel::class.java]
    }
    /**
     * Empty until the bank-card observer sees at least one card; the withdraw click treats empty
     * as no card bound.
     */
    private var bankCardId: String = ""

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate.
         */
        const val userBalance = "user_balance"

        @JvmStatic
        fun newInstance(balance: Double): ScoutWithdrawFragment {
            val fragment = ScoutWithdrawFragment()
            fragment.arguments = Bundle().apply {
                putDouble(userBalance, balance)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            balance = it.getDouble(userBalance, 0.0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScoutWithdrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topToolBar.setLeftTitleClickListener {
            requireActivity().onBackPressed()
        }
        // The text must be set from HTML first so that textHtmlClick finds URLSpan objects to
        // replace; the transparent highlight hides the tap highlight on the link.
        protocol.let { content ->
            binding.tvProtocol.text = Html.fromHtml(content)
            textHtmlClick(requireContext(), binding.tvProtocol)
            binding.tvProtocol.highlightColor =
                requireContext().resources.getColor(android.R.color.transparent)
        }
        // amountFilter and textWatcher are property initializers, so they already exist here even
        // though they are declared further down.
        binding.editWithdrawAmount.filters = amountFilter
        binding.editWithdrawAmount.addTextChangedListener(textWatcher)

        // 提现协议点击
        binding.ivIsAgree.setOnClickListener {
            // The icon is picked from the state before the flip below, so it shows the new state.
            binding.ivIsAgree.setImageResource(
                if (!isAgree) R.drawable.ic_login_cxb_selected
                else R.drawable.ic_login_cxb_unselected
            )
            isAgree = !isAgree
        }
        // 提现记录
        binding.tvWithdrawalsRecord.setOnClickListener {
            // Both navigation actions replace the shared container and add to the back stack, so
            // Back returns here and onResume reloads the cards.
            parentFragmentManager.beginTransaction()
                .replace(R.id.frame_withdraw_container, ScoutWithdrawRecordFragment.newInstance())
                .addToBackStack("ScoutWithdrawRecordFragment")
                .commit()
        }
        // 联系客服
        binding.tvContactCustomerService.setOnClickListener {
            WebViewActivity.startActivityMyCustomerService(requireContext())
        }
        // 更换银行卡
        binding.tvChangeBankCard.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.frame_withdraw_container, AddBankCardFragment.newInstance())
                .addToBackStack("AddBankCardFragment")
                .commit()
        }
        // 全部提现
        binding.tvWithdrawAll.setOnClickListener {
            binding.editWithdrawAmount.setText(balance.toString())
        }

        // 提现
        binding.btnWithdraw.setOnClickListener {
            // Checks run in a fixed order: empty amount, missing card, then agreement; only the
            // first failing check shows a toast.
            val money = binding.editWithdrawAmount.text.toString().trim()
            if (money.isEmpty()) {
                requireContext().showCenterToast("请输入提现金额")
                return@setOnClickListener
            }

            if (bankCardId.isEmpty()) {
                requireContext().showCenterToast("请绑定银行卡")
                return@setOnClickListener
            }

            if (!isAgree) {
                requireContext().showCenterToast("请阅读并同意《自由职业者服务协议》")
                return@setOnClickListener
            }

            // Text that does not parse as a Double makes the click do nothing, with no toast; on
            // success the callback finishes the host activity.
            val amount = money.toDoubleOrNull()
            if (amount != null) {
                viewModel.scoutWithdraw(amount, bankCardId) {
                    requireActivity().finish()
                }
            }
        }
        initObserve()
    }

    private fun initObserve() {
        viewModel.scoutBankLiveData.observe(viewLifecycleOwner) {
            // 没有银行卡时显示 添加银行卡
            if (it.isNullOrEmpty()) {
                binding.tvBankName.visibility = View.GONE
                binding.tvChangeBankCard.text = "添加银行卡"
            } else {
                val bindBankItem = it[0]
                binding.tvChangeBankCard.text = "更换"
                binding.tvBankName.visibility = View.VISIBLE
                binding.tvBankName.text = "银行卡(${bindBankItem.backCode})"
                bankCardId = bindBankItem.userBankId
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // The toast shows the second element of the error pair.
            requireContext().showCenterToast(it.second)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack, so a newly added card is
        // picked up.
        viewModel.alreadyBindBank()
    }

    /**
     * Checks each edit against the current content dest. Empty dest with source "." gives "0.".
     * With dest "12.3" and source "4", the edit is kept. With dest "12.34", any source is
     * rejected, because only the length of the part after the dot in dest is checked, not where
     * the insertion lands.
     */
    private val amountFilter = arrayOf<InputFilter>(
        InputFilter { source, _, _, dest, _, _ ->
            if (dest.isEmpty()) {
                if (source == ".") {
                    return@InputFilter "0."
                }
            }

            val dotIndex = dest.toString().split(".")
            if (dotIndex.size > 1) {
                val decimalPart = dotIndex[1]
                if (decimalPart.length == 2) {
                    return@InputFilter ""
                }
            }
            source.toString()
        }
    )

    /**
     * Replaces each URLSpan with a MyProtocolURLSpan over the same range; LinkMovementMethod lets
     * those spans receive taps. Text that is not Spannable is left unchanged.
     */
    private fun textHtmlClick(context: Context, tv: TextView) {
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = tv.text
        if (text is Spannable) {
            val end = text.length
            val spannable = text
            val urlSpans = spannable.getSpans(0, end, URLSpan::class.java)
            // The copy keeps the characters, while span positions are still read from the original
            // because the copy's spans get cleared.
            val ssBuilder = SpannableStringBuilder(text)
            ssBuilder.clearSpans() // should clear old spans
            for (urlSpan in urlSpans) {
                val url: String = urlSpan.url
                val myURLSpan = MyProtocolURLSpan(url, context)
                ssBuilder.setSpan(
                    myURLSpan,
                    spannable.getSpanStart(urlSpan),
                    spannable.getSpanEnd(urlSpan),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            tv.text = ssBuilder
        }
    }

    // 输入框内容监听
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Empty text uses size 20, otherwise 40. An amount above balance is replaced: with balance
        // 100.0, typing "150" sets "100.0", which fires this watcher again; 100.0 is not above
        // balance, so it stops there.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrEmpty()) {
                binding.editWithdrawAmount.textSize = 20f
            } else {
                binding.editWithdrawAmount.textSize = 40f
                s.toString().toDoubleOrNull()?.let {
                    if (it > balance) {
                        binding.editWithdrawAmount.setText(balance.toString())
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment itself may stay alive on the back stack.
        _binding = null
    }
}
