/*
 * Shows the outcome of a guild application in one frame. It swaps in a passed, rejected or
 * under-review layout according to the status string held by the activity-scoped
 * GuildCreateViewModel. onViewCreated draws the current status, observes later changes, then asks
 * the view model to fetch the application detail. The passed layout's binding is kept in a field
 * so that the separately observed award package can fill its counters. Its button sends users with
 * status 0 through real-person auth before opening the recruitment order screen.
 */
package com.yj.huojiao.modules.guild.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.base.FinishActivityManager
import com.yj.huojiao.databinding.FragmentGuildCreateStep3Binding
import com.yj.huojiao.databinding.LayoutGuildSettledExamineFailBinding
import com.yj.huojiao.databinding.LayoutGuildSettledExamineIngBinding
import com.yj.huojiao.databinding.LayoutGuildSettledExaminePassedBinding
import com.yj.huojiao.modules.anchor.RealPersonAuthActivity
import com.yj.huojiao.modules.guild.GuildCreateViewModel
import com.yj.huojiao.modules.guild.GuildSettledActivity
import com.yj.huojiao.modules.guild.IssueRecruitmentOrderActivity
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.utils.SpUtil

class GuildCreateStep3Fragment : BaseFragment() {

    private lateinit var binding: FragmentGuildCreateStep3Binding

    /**
     * Scoped to the host activity, so the step fragments of the create flow share one
     * GuildCreateViewModel and its LiveData.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(GuildCreateViewModel::class.java) }

    /**
     * Set only when the status "1" layout is inflated; the award observer writes into it through a
     * null-safe call.
     */
    private var examinePassedBinding: LayoutGuildSettledExaminePassedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuildCreateStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens identity selection, then finishes this host activity and any open
        // GuildSettledActivity.
        binding.switchIdentityTv.setOnClickListener {
            IdentitySelectionActivity.startActivity(requireContext())
            requireActivity().finish()
            FinishActivityManager.getManager()
                .finishActivity(GuildSettledActivity::class.java)
        }
        // A null status falls to the else branch, so the under-review layout shows until a status
        // arrives.
        initStateView(binding.frameLayout, viewModel.guildApplyStatus.value)
        viewModel.guildApplyStatus.observe(viewLifecycleOwner) {
            initStateView(binding.frameLayout, it)
        }
        viewModel.newcomerPropAwardPackage.observe(viewLifecycleOwner) {
            // A null package leaves the counters as the layout defines them.
            if (it == null) {
                return@observe
            }
            // If the passed layout has not been inflated yet, this update is skipped.
            examinePassedBinding?.apply {
                releaseRecruitCountTv.text = "${it.releaseRecruitCount}次"
                viewAnchorCountTv.text = "${it.viewCount}次"
                chatAnchorCountTv.text = "${it.chatCount}次"
                examinePassedInfoTv.text = String.format(getString(R.string.examine_passed_info), it.effectiveDay)
                examinePassedInfoTipsTv.text = String.format(getString(R.string.examine_passed_info_tips), it.effectiveDay)
            }
        }
        // The results come back through the LiveData observed above, which redraws the frame.
        viewModel.fetchGuildApplyDetail()
    }

    /**
     * 初始化状态显示view
     */
    private fun initStateView(frameLayout: FrameLayout, guildApplyStatus: String?) {
        // Clearing first keeps exactly one state layout in the frame on each redraw.
        frameLayout.removeAllViews()
        when (guildApplyStatus) {
            // 1:审核通过，2:审核驳回，其他:审核中
            "1" -> {
                examinePassedBinding = LayoutGuildSettledExaminePassedBinding.inflate(layoutInflater, null, false)
                frameLayout.addView(examinePassedBinding!!.root)
                examinePassedBinding?.issuingRecruitmentOrderBtn?.setOnClickListener {
                    // Status 0 starts real-person auth through the launcher. Any other status, or
                    // a missing userInfo, opens the order screen directly.
                    when (SpUtil.getInstance().userInfo?.status) {
                        0 -> {
                            RealPersonAuthActivity.realPersonAuth(requireContext(), startActivityLauncher)
                        }

                        else -> {
                            IssueRecruitmentOrderActivity.startActivity(requireContext())
                        }
                    }
                }
            }
            "2" -> {
                val binding = LayoutGuildSettledExamineFailBinding.inflate(layoutInflater, null, false)
                frameLayout.addView(binding.root)
                binding.modifyInformationBtn.setOnClickListener {
                    viewModel.jumpStep1()
                }
                // Builds a numbered list, e.g. causes ["a", "b"] give "不通过原因：\n1.a\n2.b". Null
                // causes leave only the heading.
                viewModel.auditFailCauses.observe(viewLifecycleOwner) { causes ->
                    val builder = StringBuilder("不通过原因：")
                    causes?.forEachIndexed { index, s ->
                        builder.append("\n${index + 1}.$s")
                    }
                    binding.examineFailInfoTv.text = builder
                }
            }
            else -> {
                val binding = LayoutGuildSettledExamineIngBinding.inflate(layoutInflater, null, false)
                frameLayout.addView(binding.root)
                val spannableStringBuilder = SpannableStringBuilder(getString(R.string.platform_under_review_tips))
                // Colours characters 13 to 15 of the tip, so the resource text must have at least
                // 16 characters for setSpan to accept the range.
                spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_primary)), 13, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                binding.underReviewTipsTv.text = spannableStringBuilder
            }
        }
    }

    /**
     * Registered during property initialisation, before the fragment is created, which
     * registerForActivityResult requires. Only RESULT_OK from the auth screen continues to the
     * order screen.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                IssueRecruitmentOrderActivity.startActivity(requireContext())
            }
        }
}
