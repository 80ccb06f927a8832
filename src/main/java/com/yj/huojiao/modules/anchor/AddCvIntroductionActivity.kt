/*
 * Edits a resume's self-introduction and saves it through AnchorCvViewModel. open launches it for
 * a result with showType, the resume id and the existing text. Save trims the text, rejects blank
 * input and hands it to the view model; the updateAnchorIntroduce LiveData then delivers the id,
 * the text and a third value, which are returned as result extras before the activity finishes.
 */
package com.yj.huojiao.modules.anchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityAddCvIntroductionBinding
import com.yj.huojiao.modules.anchor.viewmodel.AnchorCvViewModel
import com.yj.huojiao.utils.showCenterToast

/**
 * 主播简历-个人简介
 */
class AddCvIntroductionActivity : BaseActivity() {

    companion object {
        /**
         * Character cap used by both the input filter and the counter text.
         */
        private const val MAX_LENGTH = 500

        fun open(
            context: Context,
            showType: Int,
            anchorResumeId: String?,
            launcher: ActivityResultLauncher<Intent>,
            introduceStr: String
        ) {
            launcher.launch(
                Intent(context, AddCvIntroductionActivity::class.java)
                    .putExtra("showType", showType)
                    .putExtra("anchorResumeId", anchorResumeId)
                    .putExtra("introduction", introduceStr)
            )
        }
    }

    private lateinit var binding: ActivityAddCvIntroductionBinding
    private var anchorResumeId: String? = null

    private val viewModel by lazy {
        // showType from the launching intent is passed to the factory; lazy creation means the
        // intent is read on first use.
        ViewModelProvider(this, AnchorCvViewModel.ViewModeFactory(intent.getIntExtra("showType", 0)))[AnchorCvViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCvIntroductionBinding.inflate(layoutInflater).also { setContentView(it.root) }
        anchorResumeId = intent.getStringExtra("anchorResumeId")
        binding.tvAddCvTitle.text = "个人简介"
        binding.ivAddCvBack.setOnClickListener { finish() }
        // LengthFilter cuts typed, pasted or set text at 500 characters, so the counter never goes
        // past 500/500.
        binding.editAddCv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
        binding.editAddCv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvAddCvNumber.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Set before setText so the watcher then overwrites it with the real length, for example
        // 120/500 for a 120-character introduction.
        binding.tvAddCvNumber.text = "0/$MAX_LENGTH"
        binding.editAddCv.setText(intent.getStringExtra("introduction") ?: "")

        binding.tvAddCvSave.setOnClickListener {
            val introduce = binding.editAddCv.text.toString().trim()
            // Whitespace-only input trims to empty and is rejected here.
            if (introduce.isEmpty()) {
                showCenterToast("请输入个人简介")
                return@setOnClickListener
            }
            viewModel.updateAnchorIntroduce(anchorResumeId, introduce)
        }

        viewModel.updateAnchorIntroduce.observe(this) {
            // The returned id is it.first from the view model's result, not the id read from the
            // intent; it.second is the saved text and it.third goes out as anchorResumeSecret.
            setResult(
                RESULT_OK, Intent()
                    .putExtra("introduction", it.second)
                    .putExtra("anchorResumeId", it.first)
                    .putExtra("anchorResumeSecret", it.third)
            )
            finish()
        }
        viewModel.errorLiveData.observe(this) {
            // Only the message part of the error pair is shown.
            showCenterToast(it.second)
        }
    }
}
