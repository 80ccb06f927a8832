/*
 * Lets the user edit an existing recruitment post, opened through startActivity with the post id
 * as an intent extra. onCreate builds the view, wires each field to an editor screen or a bottom
 * dialog, observes the view-model's LiveData, and finally asks the view-model to load the post.
 * Edits come back through activity-result launchers or dialog callbacks and are written into the
 * view-model's LiveData. The matching observers then redraw the field and call
 * checkConfirmButtonEnable. The three keyword lists are merged into allKeys, which drives the tag
 * list, and confirm calls fetchRecruitSave, whose result is shown as a toast.
 */
package com.yj.huojiao.modules.guild

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.dylanc.activityresult.launcher.context
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityMyRecruitEditBinding
import com.yj.huojiao.http.bean.DetailSubBean
import com.yj.huojiao.http.bean.DetailType
import com.yj.huojiao.http.bean.UserAddressBean
import com.yj.huojiao.modules.common.EditTextActivity
import com.yj.huojiao.modules.common.WheelBottomDialog
import com.yj.huojiao.modules.guild.dialog.SalaryPickerBottomDialog
import com.yj.huojiao.modules.guild.fragment.RecruitmentOrderStep2Fragment
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showCenterToast
import com.yj.huojiao.utils.showDialog
import com.yj.huojiao.utils.visible

class MyRecruitEditActivity : BaseActivity() {

    private lateinit var binding: ActivityMyRecruitEditBinding
    /**
     * Built lazily on first access, inside onCreate, and scoped to this activity, so the same
     * model survives configuration changes.
     */
    private val viewModel: MyRecruitEditModel by lazy { ViewModelProvider(this)[MyRecruitEditModel::class.java] }
    /**
     * The same wheel position indexes both this list and
     * RecruitmentOrderStep2Fragment.experienceMonths, so the two must keep the same order and
     * length.
     */
    private val erScrollItems = mutableListOf("无需经验", "0-6个月", "6-12个月", "1-2年", "2年以上")
    /**
     * Launchers are registered as property initializers because the Activity Result API needs
     * registration before the activity is started.
     */
    private val jobDescription2EditTextLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val text = result.data?.getStringExtra("result")
                // A missing result string clears the description to empty, which the observer
                // shows as the prompt, and confirm is then disabled.
                viewModel.description.value = text ?: ""
            }
        }
    private val requestPermissionLauncher = RequestPermissionLauncher(this)
    private val liveLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: UserAddressBean? =
                    result.data?.getParcelableExtra("result_user_address")
                val city = data?.city ?: ""
                val state = data?.country ?: ""
                val address = data?.address ?: ""
                val detailed = data?.unitHouse ?: ""
                // The parts are joined with no separator in the order city, country, address,
                // unitHouse. If data is null or every part is empty, the text is empty and the
                // placeholder below is stored, so the string is never empty here.
                val text = city + state + address + detailed
                viewModel.userAddressStr.value = if (text.isEmpty()) "不限地点" else text
                // The id is stored apart from the display text and becomes null when no address
                // came back.
                viewModel.userAddressId.value = data?.id
            }
        }

    private val selectedPositionKeywordTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Each list wholly replaces the matching view-model value. A missing extra sets
                // null, which the keyword observers treat as having no selections.
                val clientItems =
                    result.data?.getParcelableArrayListExtra<DetailSubBean>("result_client_items")
                val specialItems =
                    result.data?.getParcelableArrayListExtra<DetailSubBean>("result_special_items")
                val otherItems =
                    result.data?.getParcelableArrayListExtra<DetailSubBean>("result_other_items")
                Log.d("XXXXXX", "$otherItems")
                // Each set here fires its own observer, so one result rebuilds allKeys three
                // times.
                viewModel.clientTypeKeys.value = clientItems?.toMutableList()
                viewModel.specialServiceKeys.value = specialItems?.toMutableList()
                viewModel.otherKeys.value = otherItems?.toMutableList()
            }
        }

    // Spacing between keyword tags
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRecruitEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.jobDescriptionTv.setOnClickListener {
            // The current description is passed as the starting text, and input is capped at 2000
            // characters.
            EditTextActivity.startActivity(
                context,
                jobDescription2EditTextLauncher,
                getString(R.string.recruitment_description),
                getString(R.string.recruitment_description_tips),
                viewModel.description.value ?: "",
                maxLength = 2000,
                showTips = true
            )
        }

        binding.liveLocationTv.setOnClickListener {
            // The location picker opens only after the fine-location permission is granted.
            requestLocationPermission()
        }

        binding.experienceRequirementTv.setOnClickListener {
            WheelBottomDialog.show(
                supportFragmentManager,
                getString(R.string.signing_requirements),
                erScrollItems
            ) { position ->
                val (minMonth, maxMonth) = RecruitmentOrderStep2Fragment.experienceMonths[position]
                viewModel.minWorkingMonth.value = minMonth
                viewModel.maxWorkingMonth.value = maxMonth
                checkExperience(erScrollItems[position])
            }
        }

        binding.salaryRangeTv.setOnClickListener {
            SalaryPickerBottomDialog.show(supportFragmentManager) { minValue, maxValue ->
                viewModel.minSalary.value = minValue
                viewModel.maxSalary.value = maxValue
                // Renders the range and rechecks confirm. The view-model values were set on the
                // two lines above.
                checkSalary(minValue, maxValue)
            }
        }

        binding.positionKeywordsTv.setOnClickListener {
            // The current three lists are passed in so the editor opens with the existing choices.
            PositionKeywordEditActivity.startActivity(
                context = context,
                launcher = selectedPositionKeywordTypeLauncher,
                clientTypeItems = viewModel.clientTypeKeys.value,
                specialServiceItems = viewModel.specialServiceKeys.value,
                otherItems = viewModel.otherKeys.value
            )
        }

        binding.confirmBtn.setOnClickListener {
            // The outcome arrives later through recruitSaveResult.
            viewModel.fetchRecruitSave()
        }

        // Fills the read-only fields and draws the experience and salary texts from the loaded
        // post.
        viewModel.recruitDetail.observe(this) {
            // 职位名称
            binding.positionNameTv.text = it.positionName ?: ""
            // 主播类型
            binding.anchorTypeTv.text = it.anchorType ?: ""
            // 签约类型
            binding.signTypeTv.text = if (it.signUpType == 0) "线上约" else "经纪约"
            // Platform names are joined with " / ", for example ["A","B"] gives "A / B". A null
            // list leaves the tag empty.
            var platform = ""
            val platforms = it.guildUserInfo?.guildInfo?.operationPlatformNames
            platforms?.forEachIndexed { index, value ->
                platform += if (index == 0) value else " / $value"
            }
            binding.platformTagTv.text = platform
            // 经验要求
            checkExperience(it.workYearsDesc ?: "")
            // 薪资范围
            checkSalary(it.minSalary, it.maxSalary)
            val keywords = mutableListOf<String>()
            it.details?.filter { detail ->
                detail.type != DetailType.PLATFORM.value
            }?.forEachIndexed { i, v ->
                if (i < 3) {
                    keywords.add(v.detailValue ?: "")
                }
            }

            checkConfirmButtonEnable()
        }
        // A non-empty value is shown in the secondary colour. Empty shows the prompt in the tips
        // colour.
        viewModel.description.observe(this) {
            if (it.isNotEmpty()) {
                binding.jobDescriptionTv.text = it
                binding.jobDescriptionTv.setTextColor(getColor(context, R.color.text_secondary))
            } else {
                binding.jobDescriptionTv.text = getString(R.string.prompt_field)
                binding.jobDescriptionTv.setTextColor(getColor(context, R.color.tips))
            }
            checkConfirmButtonEnable()
        }
        viewModel.userAddressStr.observe(this) {
            // A null value shows as empty text, but the colour is set to secondary in every case.
            binding.liveLocationTv.text = it ?: ""
            binding.liveLocationTv.setTextColor(getColor(context, R.color.text_secondary))
            checkConfirmButtonEnable()
        }

        // All three keyword observers rebuild allKeys in the same way: chosen client items, then
        // special, then other. For example, 2 chosen client items and 1 chosen special item give 3
        // tags in that order.
        viewModel.clientTypeKeys.observe(this) {
            val items = mutableListOf<DetailSubBean>()
            it?.filter { item -> item.choose }?.let { it1 -> items.addAll(it1) }
            viewModel.specialServiceKeys.value?.filter { item -> item.choose }
                ?.let { it1 -> items.addAll(it1) }
            viewModel.otherKeys.value?.filter { item -> item.choose }
                ?.let { it1 -> items.addAll(it1) }
            viewModel.allKeys.value = items
        }

        // Same merge as above, with this list supplying the middle group.
        viewModel.specialServiceKeys.observe(this) {
            val items = mutableListOf<DetailSubBean>()
            viewModel.clientTypeKeys.value?.filter { item -> item.choose }
                ?.let { it1 -> items.addAll(it1) }
            it?.filter { item -> item.choose }?.let { it1 -> items.addAll(it1) }
            viewModel.otherKeys.value?.filter { item -> item.choose }
                ?.let { it1 -> items.addAll(it1) }
            viewModel.allKeys.value = items
        }

        // Same merge as above, with this list supplying the last group.
        viewModel.otherKeys.observe(this) {
            val items = mutableListOf<DetailSubBean>()
            viewModel.clientTypeKeys.value?.filter { item -> item.choose }
                ?.let { it1 -> items.addAll(it1) }
            viewModel.specialServiceKeys.value?.filter { item -> item.choose }
                ?.let { it1 -> items.addAll(it1) }
            it?.filter { item -> item.choose }?.let { it1 -> items.addAll(it1) }
            viewModel.allKeys.value = items
        }

        // Null or empty shows the prompt and hides the tag list.
        viewModel.allKeys.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.positionKeywordsTv.text = getString(R.string.prompt_field)
                binding.positionKeywordsRv.gone()
            } else {
                binding.positionKeywordsTv.text = ""
                val values = it.map { item ->
                    item.detailValue ?: ""
                }
                // A new adapter is built on every change instead of updating the existing one.
                binding.positionKeywordsRv.adapter = TagAdapter(values)
                // The decoration is removed before it is added so repeated updates don't stack its
                // spacing.
                binding.positionKeywordsRv.removeItemDecoration(itemDecoration)
                binding.positionKeywordsRv.addItemDecoration(itemDecoration)
                binding.positionKeywordsRv.visible()
            }
            checkConfirmButtonEnable()
        }

        viewModel.recruitSaveResult.observe(this) {
            // releaseSuccess false is reported as needing a recruitment card.
            if (it.releaseSuccess) {
                showCenterToast("修改成功")
            } else {
                showCenterToast("发布失败，需要购买招募卡")
            }
        }

        // Without the extra nothing is loaded, and the form keeps its empty defaults.
        val id = intent.getStringExtra(EXTRA_RECRUIT_ID)
        id?.let { viewModel.fetchRecruitGetById(it) }
    }

    /**
     * An empty label shows the "please choose" prompt in the tips colour. Any other label is shown
     * in the secondary colour.
     */
    private fun checkExperience(it: String) {
        if (it.isNotEmpty()) {
            binding.experienceRequirementTv.text = it
            binding.experienceRequirementTv.setTextColor(
                getColor(
                    context,
                    R.color.text_secondary
                )
            )
        } else {
            binding.experienceRequirementTv.text = getString(R.string.please_choose)
            binding.experienceRequirementTv.setTextColor(getColor(context, R.color.tips))
        }
        checkConfirmButtonEnable()
    }

    private fun checkSalary(minValue: Int, maxValue: Int) {
        // For example, 5 and 10 display as "5k-10k".
        binding.salaryRangeTv.text = "${minValue}k-${maxValue}k"
        binding.salaryRangeTv.setTextColor(getColor(context, R.color.text_secondary))
        checkConfirmButtonEnable()
    }

    private fun checkConfirmButtonEnable() {
        // Confirm is enabled only when the description, address text, both month bounds, both
        // salary bounds and at least one chosen keyword are present. It reads only view-model
        // values, not the displayed texts.
        binding.confirmBtn.isEnabled =
            !viewModel.description.value.isNullOrEmpty() && !viewModel.userAddressStr.value.isNullOrEmpty() && viewModel.minWorkingMonth.value != null && viewModel.maxWorkingMonth.value != null && viewModel.minSalary.value != null && viewModel.maxSalary.value != null && !viewModel.allKeys.value.isNullOrEmpty()
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        // Grant opens the live-location picker. Denial offers a dialog whose confirm opens the
        // system settings launcher. A needed explanation shows a dialog whose confirm calls this
        // method again to ask once more.
        requestPermissionLauncher.launch(
            Manifest.permission.ACCESS_FINE_LOCATION, onGranted = {
                LiveLocationActivity.startActivity(context, liveLocationLauncher)
            }, onDenied = { settingsLauncher ->
                context.showDialog(
                    title = getString(R.string.need_permission_title),
                    content = getString(R.string.no_location_permission),
                    confirmCallback = {
                        settingsLauncher.launch()
                    })
            }, onExplainReason = {
                context.showDialog(
                    title = getString(R.string.need_permission_title),
                    content = getString(R.string.need_location_permission),
                    confirmCallback = {
                        requestLocationPermission()
                    })
            }
        )
    }

    /**
     * Binds each keyword string to the tag text view, working on a mutable copy of the given list.
     */
    inner class TagAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_issue_recruitment_tag, data.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tag_tv, item)
        }
    }

    companion object {
        /**
         * Key shared by startActivity and the lookup in onCreate.
         */
        private const val EXTRA_RECRUIT_ID = "recruitId"

        /**
         * Starts the screen with the post id that onCreate loads.
         */
        fun startActivity(context: Context, recruitId: String) {
            val starter = Intent(context, MyRecruitEditActivity::class.java)
            starter.putExtra(EXTRA_RECRUIT_ID, recruitId)
            context.startActivity(starter)
        }
    }
}
