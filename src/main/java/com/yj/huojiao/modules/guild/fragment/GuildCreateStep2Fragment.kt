/*
 * Second step of guild registration: nickname, job title and one proof-of-employment image. The
 * fields write into the activity-scoped GuildCreateViewModel, and the same LiveData is observed
 * back to fill the fields and decide whether next is enabled. The image is picked here, but its
 * result goes to the hosting activity, which fills jobVerifyImgs. Next submits through
 * fetchGuildApply.
 */
package com.yj.huojiao.modules.guild.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.FragmentGuildCreateStep2Binding
import com.yj.huojiao.modules.guild.GuildCreateActivity
import com.yj.huojiao.modules.guild.GuildCreateViewModel
import com.yj.huojiao.modules.guild.dialog.EmploymentProofExampleDialog
import com.yj.huojiao.modules.web.MediaType
import com.yj.huojiao.utils.FastClickUtils
import com.yj.huojiao.utils.PermissionRequestUtils
import com.yj.huojiao.utils.glide.GlideEngine
import com.yj.huojiao.utils.showCenterToast

/**
 * 公会入驻第二步：昵称、职位与工作证明，提交入驻申请
 */
class GuildCreateStep2Fragment : BaseFragment() {

    private lateinit var binding: FragmentGuildCreateStep2Binding

    /**
     * Shared with the other steps of the hosting activity, so values survive moving between
     * fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[GuildCreateViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuildCreateStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.employmentProofExampleBtn.setOnClickListener {
            EmploymentProofExampleDialog.show(requireActivity().supportFragmentManager)
        }
        binding.jobVerifyImg.setOnClickListener {
            pickPicture(GuildCreateActivity.UPLOAD_REQUEST_JOB_VERIFY_IMG)
        }
        // Each keystroke writes trimmed text into the ViewModel, and that triggers the observers
        // below.
        binding.nicknameEdt.addTextChangedListener(textWatcher { viewModel.nickname.value = it })
        binding.positionEdt.addTextChangedListener(textWatcher { viewModel.jobName.value = it })
        binding.nextBtn.setOnClickListener {
            // Stops repeated submissions from quick taps.
            if (FastClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            viewModel.fetchGuildApply()
        }

        // 重新申请时回填上次的信息
        viewModel.nickname.observe(viewLifecycleOwner) {
            // The trimmed comparison stops the echo from the text watcher resetting the field.
            // Example: typing "abc " stores "abc"; the field trimmed is also "abc", so setText is
            // skipped and the cursor stays put.
            setTextIfChanged(binding.nicknameEdt, it)
            checkNextButtonEnable()
        }
        viewModel.jobName.observe(viewLifecycleOwner) {
            setTextIfChanged(binding.positionEdt, it)
            checkNextButtonEnable()
        }
        viewModel.jobVerifyImgs.observe(viewLifecycleOwner) {
            // Only the first image is shown; an empty list leaves the previous image in the view.
            if (!it.isNullOrEmpty()) {
                binding.jobVerifyImg.load(it[0])
            }
            checkNextButtonEnable()
        }
    }

    /**
     * Only onTextChanged reports text; the other two callbacks do nothing.
     */
    private fun textWatcher(changed: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changed(s.toString().trim())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun setTextIfChanged(editText: EditText, text: String?) {
        // A null value leaves the field untouched.
        if (text != null && editText.text.toString().trim() != text) {
            editText.setText(text)
        }
    }

    /**
     * Every observer calls this, so the button follows whichever value changed last; all three
     * must be non-empty.
     */
    private fun checkNextButtonEnable() {
        binding.nextBtn.isEnabled = !viewModel.nickname.value.isNullOrEmpty()
                && !viewModel.jobName.value.isNullOrEmpty()
                && !viewModel.jobVerifyImgs.value.isNullOrEmpty()
    }

    // 选择一张工作证明图片，结果由 GuildCreateActivity 以 requestCode 接收并上传
    private fun pickPicture(requestCode: Int) {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // Asks for image access through PermissionRequestUtils. On grant the listener gets
                // the granted list with true; on denial only a toast shows and the listener is not
                // called.
                override fun requestPermission(fragment: Fragment, permissionArray: Array<out String>?, call: OnRequestPermissionListener?) {
                    PermissionRequestUtils.requestMediaStorePermission(MediaType.MEDIA_IMAGE, fragment, {
                        call?.onCall(it.toTypedArray(), true)
                    }, {
                        showCenterToast("权限被拒绝")
                    })
                }

                // Reporting no permissions sends every pick through requestPermission above.
                override fun hasPermissions(fragment: Fragment, permissionArray: Array<out String>?): Boolean = false
            })
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }
}
