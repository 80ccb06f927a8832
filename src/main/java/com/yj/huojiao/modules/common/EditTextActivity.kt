/*
 * Collects one piece of text from the user and hands it back to the caller. startActivity packs
 * the title, hint, initial content, length limit and tips flag into an Intent and launches it
 * through the caller's ActivityResultLauncher. onCreate reads these back using the same keys and
 * defaults. Tapping the toolbar's right title returns the trimmed text under RESULT with
 * RESULT_OK. The caller reads RESULT from the Intent delivered to its launcher callback.
 */
package com.yj.huojiao.modules.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityEditTextBinding

/**
 * @Description: 编辑文本
 */
class EditTextActivity : BaseActivity() {

    private lateinit var binding: ActivityEditTextBinding

    companion object {
        /**
         * Public because callers read the edited text from the result Intent under this key; the
         * other keys stay private since only startActivity writes them.
         */
        const val RESULT = "result"
        private const val TITLE = "title"
        private const val INPUT_HINT = "input_hint"     // 输入提示文字
        private const val CONTENT = "content"           // 默认设置文字内容
        private const val MAX_LENGTH = "max_length"     // 最大输入内容长度
        /**
         * Serves both as startActivity's default and as the fallback in onCreate, so a missing
         * extra still gives a 12-character limit.
         */
        private const val MAX_LENGTH_DEFAULT = 12       // 默认最大输入内容长度
        private const val SHOW_TIPS = "show_tips"       // 显示编辑提示文字

        /**
         * 跳转到编辑框界面
         *
         * @param context
         * @param title  标题
         * @param inputHint 输入提示文字
         * @param content 默认设置文字内容
         * @param maxLength 默认最大输入内容长度
         */
        fun startActivity(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            title: String,
            inputHint: String? = null,
            content: String? = null,
            maxLength: Int = MAX_LENGTH_DEFAULT,
            showTips: Boolean = false
        ) {
            val intent = Intent(context, EditTextActivity::class.java)
                .apply {
                    putExtra(TITLE, title)
                    putExtra(INPUT_HINT, inputHint)
                    putExtra(CONTENT, content)
                    putExtra(MAX_LENGTH, maxLength)
                    putExtra(SHOW_TIPS, showTips)
                }
            // The launcher, not the context, starts the screen, so the result goes to the callback
            // registered with that launcher.
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditTextBinding.inflate(layoutInflater).also { setContentView(it.root) }
        val inputTitle = intent.getStringExtra(TITLE)
        binding.topToolBar.setMiddleTitleText(inputTitle)
        binding.topToolBar.setRightTitleClickListener {
            // Trimmed before returning, so input made only of spaces comes back as an empty
            // string.
            val content = binding.editText.text.trim().toString()
            setResult(RESULT_OK, Intent().putExtra(RESULT, content))
            finish()
        }
        val showTips = intent.getBooleanExtra(SHOW_TIPS, false)
        binding.editTipsTv.isVisible = showTips
        val input_hint = intent.getStringExtra(INPUT_HINT)
        // TextUtils.isEmpty is true for both null and "", so a missing or empty hint leaves the
        // layout's own hint in place.
        if (!TextUtils.isEmpty(input_hint)) {
            binding.editText.hint = input_hint
        }
        val content = intent.getStringExtra(CONTENT)
        if (!TextUtils.isEmpty(content)) {
            binding.editText.setText(content)
        }
        val maxLength = intent.getIntExtra(MAX_LENGTH, MAX_LENGTH_DEFAULT)
        binding.totalTv.text = "/$maxLength"
        // Assigning a new array replaces any filters set in the layout. LengthFilter caps edits at
        // maxLength; with the default of 12 and 10 characters already typed, a 5-character paste
        // keeps only its first 2.
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                // Shows the current length beside totalTv, so the two together read like "5" and
                // "/12".
                binding.curLengthTv.text = "${s.length}"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
