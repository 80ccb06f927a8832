/*
 * Collects the first step of a recruitment order and writes each answer into a view model shared
 * through the activity. Clicks open a type picker, a text editor screen, a wheel dialog or a
 * location screen, and their results go back into view-model LiveData. Observers then redraw the
 * matching views. Every observer ends by re-checking whether all five required values are set,
 * which enables the next button that asks the view model for step two. Opening the location screen
 * first needs fine location permission.
 */
package com.yj.huojiao.modules.guild.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dylanc.activityresult.launcher.RequestPermissionLauncher
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentRecruitmentOrderStep1Binding
import com.yj.huojiao.http.bean.TypeBean
import com.yj.huojiao.http.bean.UserAddressBean
import com.yj.huojiao.modules.common.EditTextActivity
import com.yj.huojiao.modules.common.WheelBottomDialog
import com.yj.huojiao.modules.guild.AnchorTypeListActivity
import com.yj.huojiao.modules.guild.IssueRecruitmentOrderViewModel
import com.yj.huojiao.modules.guild.LiveLocationActivity
import com.yj.huojiao.utils.KeyboardUtils
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.showDialog
import com.yj.huojiao.utils.visible

class RecruitmentOrderStep1Fragment : BaseFragment() {

    private lateinit var binding: FragmentRecruitmentOrderStep1Binding
    /**
     * Scoped to the activity, so other steps hosted there get this same instance. It is lazy, so
     * requireActivity runs only on first use after the fragment is attached.
     */
    internal val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(IssueRecruitmentOrderViewModel::class.java)
    }

    // 招募规则的滚轮数组
    private val scrollItems = mutableListOf("线上约", "经济约")
    // 招募说明
    private val jobDescription2EditTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A missing extra becomes "", which the description observer shows as the placeholder
            // prompt and which keeps the next button disabled.
            val result = it.data?.getStringExtra("result") ?: ""
            viewModel.description.value = result
        }
    }
    // 选择主播类型
    private val selectedAnchorTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // Without a TypeBean in the result the callback returns early, so any anchor type
            // chosen earlier stays.
            val result = it.data?.getParcelableExtra<TypeBean>("result") ?: return@registerForActivityResult
            viewModel.anchorType.value = result
        }
    }
    // 选择直播地址
    private val liveLocationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val result = it.data?.getParcelableExtra<UserAddressBean>("result_user_address")

            val city = result?.city ?: ""
            val country = result?.country ?: ""
            val address = result?.address ?: ""
            val unitHouse = result?.unitHouse ?: ""

            // Parts are joined with no separators. If the result is null or every part is empty,
            // "不限地点" is stored and the id becomes null. That string is non-empty, so it still
            // satisfies the next button check.
            val location = city + country + address + unitHouse
            viewModel.userAddressStr.value = location.ifEmpty { "不限地点" }
            viewModel.userAddressId.value = result?.id
        }
    }

    private val requestPermissionLauncher = RequestPermissionLauncher(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecruitmentOrderStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A keyboard height above zero hides the next button so it does not sit over the keyboard.
        // Zero means the keyboard closed, so the position field drops focus and the button
        // returns.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (it > 0) {
                gone(binding.nextBtn)
            } else {
                binding.positionEdt.clearFocus()
                visible(binding.nextBtn)
            }
        }

        // 下一页
        binding.nextBtn.setOnClickListener {
            viewModel.jumpStep2()
        }

        // 选择主播类型
        binding.anchorTypeTv.setOnClickListener {
            AnchorTypeListActivity.startActivity(requireContext(), selectedAnchorTypeLauncher, viewModel.anchorType.value)
        }

        // 招募规则
        binding.signupTypeTv.setOnClickListener {
            WheelBottomDialog.show(
                childFragmentManager,
                getString(R.string.signing_requirements),
                scrollItems,
                viewModel.signUpType.value ?: 0,
                RecruitmentOrderStep1FragmentOnViewCreatedClosure1x4x1(this)
            )
        }
        
        // 职位名称
        binding.positionEdt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              // Trimmed on every change, so input of only spaces is stored as empty and keeps the
              // next button disabled.
              viewModel.positionName.value = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 招募说明
        binding.jobDescriptionTv.setOnClickListener {
            EditTextActivity.startActivity(
                requireContext(),
                jobDescription2EditTextLauncher,
                getString(R.string.recruitment_description),
                getString(R.string.recruitment_description_tips),
                viewModel.description.value ?: "",
                2000,
                true
            )
        }

        // 开播地点
        binding.liveLocationTv.setOnClickListener {
            requestLocationPermission()
        }

        // Tied to viewLifecycleOwner, so observers stop with the view. When the view is recreated
        // they receive the current values again and redraw from the view model. Here the hint text
        // is cleared and the chosen type's configValue is shown as a tag.
        viewModel.anchorType.observe(viewLifecycleOwner) {
            binding.anchorTypeTv.text = ""
            binding.anchorTypeTagTv.text = it?.configValue ?: ""
            visible(binding.anchorTypeTagTv)
            checkNextButtonEnable()
        }
        viewModel.signUpType.observe(viewLifecycleOwner) {
            binding.signupTypeTv.text = ""
            // it must be 0 or 1 to index the two wheel items.
            binding.signupTypeTagTv.text = scrollItems[it]
            visible(binding.signupTypeTagTv)
            checkNextButtonEnable()
        }
        viewModel.positionName.observe(viewLifecycleOwner) {
            checkNextButtonEnable()
        }
        viewModel.description.observe(viewLifecycleOwner) {
            // Empty text restores the placeholder prompt in the tips colour; any other text is
            // shown as entered in the secondary colour.
            if (it.isNotEmpty()) {
                binding.jobDescriptionTv.text = it
                binding.jobDescriptionTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            } else {
                binding.jobDescriptionTv.text = getString(R.string.please_fill_in_recruitment_description)
                binding.jobDescriptionTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.tips))
            }
            checkNextButtonEnable()
        }
        viewModel.userAddressStr.observe(viewLifecycleOwner) {
            // Every posted address, including the "不限地点" fallback, is shown as set in the
            // secondary colour.
            binding.liveLocationTv.text = it.toString()
            binding.liveLocationTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            checkNextButtonEnable()
        }
    }

    private fun checkNextButtonEnable() {
        // All five values must be present. A null anchor type or rule, or a null or empty name,
        // description or address, disables the button.
        val isEnable = viewModel.let {
            it.anchorType.value != null
                    && it.signUpType.value != null
                    && !it.positionName.value.isNullOrEmpty()
                    && !it.description.value.isNullOrEmpty()
                    && !it.userAddressStr.value.isNullOrEmpty()
        }

        binding.nextBtn.isEnabled = isEnable
    }

    private fun requestLocationPermission() {
        // Takes three callbacks: permission granted, permission denied with no further prompts,
        // and a plain denial.
        requestPermissionLauncher.launch(
            Manifest.permission.ACCESS_FINE_LOCATION,
            {
                // Granted
                LiveLocationActivity.startActivity(requireContext(), liveLocationLauncher)
            },
            {
                // Never asked again
                showDialog(requireContext(),
                    title = getString(R.string.need_permission_title),
                    message = getString(R.string.no_location_permission)
                ) {
                    it.launch()
                }
            },
            {
                // 未获得授权，弹出未授权弹窗
                showDialog(requireContext(),
                    title = getString(R.string.need_permission_title),
                    message = getString(R.string.need_location_permission)
                ) {
                    // Calling this method again from the dialog's callback starts a fresh
                    // permission request, so the user can keep retrying.
                    requestLocationPermission()
                }
            }
        )
    }
}
