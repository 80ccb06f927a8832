/*
 * Second step of publishing a recruit. Pickers for experience, live platform, position keywords
 * and salary write into an IssueRecruitmentOrderViewModel taken from the host activity, so these
 * values sit in the same instance as anything else that gets the model from that activity.
 * Observers on that model redraw the tag rows and the publish button state. Publishing calls
 * fetchRecruitSave, and on any recruitSaveResult the activity is finished after routing to the
 * success page or to the saved recruit's details.
 */
package com.yj.huojiao.modules.guild.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentRecruitmentOrderStep2Binding
import com.yj.huojiao.http.bean.ConfigType
import com.yj.huojiao.http.bean.DetailSubBean
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.modules.common.LivePlatformBottomDialog
import com.yj.huojiao.modules.common.WheelBottomDialog
import com.yj.huojiao.modules.guild.IssueRecruitmentOrderViewModel
import com.yj.huojiao.modules.guild.MyRecruitDetailsActivity
import com.yj.huojiao.modules.guild.PositionKeywordEditActivity
import com.yj.huojiao.modules.guild.PublishRecruitSuccessActivity
import com.yj.huojiao.modules.guild.dialog.SalaryPickerBottomDialog
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.showCenterToast

/**
 * 发布招募第二步：经验要求、直播平台、职位关键词、薪资范围，发布
 */
class RecruitmentOrderStep2Fragment : BaseFragment() {

    private lateinit var binding: FragmentRecruitmentOrderStep2Binding

    /**
     * Scoped to requireActivity(), so the fragment must be attached before the first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[IssueRecruitmentOrderViewModel::class.java]
    }

    // 经验要求
    private val experienceItems = mutableListOf("无需经验", "0-6个月", "6-12个月", "1-2年", "2年以上")

    // 选择职位关键词
    private val positionKeywordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs when the keyword editor returns, and any result other than RESULT_OK is ignored.
        if (it.resultCode == RESULT_OK) {
            // A missing intent leaves the current selection untouched.
            val data = it.data ?: return@registerForActivityResult
            // The three returned lists are joined into one list that replaces the old selection.
            // Client entries get the client config type, special service entries get the special
            // service type, and the other section gets null.
            viewModel.selectedItems.value = chosen(data, "result_client_items", ConfigType.RECRUIT_CLIENT_TYPE.value) +
                    chosen(data, "result_special_items", ConfigType.RECRUIT_SPECIAL_SERVICE.value) +
                    chosen(data, "result_other_items", null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecruitmentOrderStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.experienceRequirementTv.setOnClickListener {
            WheelBottomDialog.show(childFragmentManager, "经验要求", experienceItems) { index ->
                binding.experienceRequirementTv.text = experienceItems[index]
                // Index i of experienceItems pairs with experienceMonths[i], so both lists must
                // keep the same length and order. For example, 1-2年 (index 3) sets 12 and 24, and
                // 2年以上 (index 4) sets 24 and 0.
                viewModel.minWorkingMonth.value = experienceMonths[index].first
                viewModel.maxWorkingMonth.value = experienceMonths[index].second
            }
        }
        binding.livePlatformTv.setOnClickListener {
            LivePlatformBottomDialog.show(childFragmentManager, 3, "直播平台") {
                // A null result is stored as an empty list, which clears the platform tag row.
                viewModel.platform.value = it.orEmpty()
            }
        }
        binding.positionKeywordsTv.setOnClickListener {
            // The current selection is split by config type into the editor's three sections.
            // Anything that is neither client nor special service, including a null type, goes to
            // the third section, which matches how chosen rebuilds it with a null type.
            val selected = viewModel.selectedItems.value.orEmpty()
            val types = listOf(ConfigType.RECRUIT_CLIENT_TYPE.value, ConfigType.RECRUIT_SPECIAL_SERVICE.value)
            PositionKeywordEditActivity.startActivity(
                requireContext(),
                positionKeywordLauncher,
                keywords(selected.filter { it.configType == types[0] }),
                keywords(selected.filter { it.configType == types[1] }),
                keywords(selected.filter { it.configType !in types })
            )
        }
        binding.salaryRangeTv.setOnClickListener {
            // For example, a min of 5 and a max of 8 show as 5k-8k.
            SalaryPickerBottomDialog.show(childFragmentManager) { minSalary, maxSalary ->
                binding.salaryRangeTv.text = "${minSalary}k-${maxSalary}k"
                viewModel.minSalary.value = minSalary
                viewModel.maxSalary.value = maxSalary
            }
        }
        binding.publishBtn.setOnClickListener {
            // A tap that isFastDoubleClick reports as a quick repeat is ignored.
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener
            viewModel.fetchRecruitSave()
        }

        // Only experience and salary gate the publish button, so platform and keywords do not
        // affect it.
        viewModel.minWorkingMonth.observe(viewLifecycleOwner) { checkPublishButtonEnable() }
        viewModel.minSalary.observe(viewLifecycleOwner) { checkPublishButtonEnable() }
        viewModel.platform.observe(viewLifecycleOwner) { list ->
            showTags(binding.livePlatformRv, list.map { it.name })
        }
        viewModel.selectedItems.observe(viewLifecycleOwner) { list ->
            showTags(binding.positionKeywordsRv, list.mapNotNull { it.configValue })
        }
        viewModel.recruitSaveResult.observe(viewLifecycleOwner) {
            // On failure the toast still shows and the activity still closes. The details page
            // opens only when a recruitId came back.
            if (it.releaseSuccess) {
                PublishRecruitSuccessActivity.startActivity(requireContext())
            } else {
                // 没有招募令：招募已保存为待开放，到详情页开放招募
                showCenterToast("发布失败，需要购买招募卡")
                it.recruitId?.let { id -> MyRecruitDetailsActivity.startActivity(requireContext(), id) }
            }
            requireActivity().finish()
        }
        // Sets the starting state, because the observers do not fire while neither value has been
        // set.
        checkPublishButtonEnable()
    }

    private fun checkPublishButtonEnable() {
        binding.publishBtn.isEnabled = viewModel.minWorkingMonth.value != null && viewModel.minSalary.value != null
    }

    private fun showTags(recyclerView: RecyclerView, tags: List<String>) {
        // Each call makes a new layout manager and adapter, replacing the previous tags entirely.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = TagAdapter(tags.toMutableList())
    }

    /**
     * Every current item is sent to the editor already marked as chosen.
     */
    private fun keywords(items: List<TypeBean>) = items.map { DetailSubBean(true, it.configKey, it.configValue, null) }

    /**
     * Only entries with choose set are kept, and a missing list counts as empty.
     */
    private fun chosen(data: Intent, key: String, configType: String?) =
        data.getParcelableArrayListExtra<DetailSubBean>(key).orEmpty().filter { it.choose }
            .map { TypeBean(it.detailKey, configType, it.detailValue, null, null) }

    private inner class TagAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_issue_recruitment_tag, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tag_tv, item)
        }
    }

    /**
     * Index 4 is (24, 0), meaning at least 24 months with no upper limit.
     */
    companion object {
        // 经验要求对应的工作月数（最少、最多，0 为不限），编辑招募也用它
        val experienceMonths = listOf(0 to 0, 0 to 6, 6 to 12, 12 to 24, 24 to 0)
    }
}
