/*
 * Takes a company name, asks the view model to look it up, and then either opens the matching
 * existing guild or starts guild creation with the typed name. The text watcher keeps a character
 * counter and the next button's enabled state in step with the input. The click handler stores the
 * trimmed name in `keyWorld` before the lookup, so the observer can pass that same name on when no
 * guild matches.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityGuildSettledBinding
import com.yj.huojiao.modules.login.IdentitySelectionActivity
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.FastClickUtils

class GuildSettledActivity : BaseActivity() {

    private lateinit var binding: ActivityGuildSettledBinding

    /**
     * Built on first access, after `onCreate` has started, and `ViewModelProvider` hands back the
     * same instance across configuration changes.
     */
    private val viewModel by lazy {

        ViewModelProvider(this)[GuildSettledViewModel::class.java]
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    GuildSettledActivity::class.java
                )
            )
        }
        /**
         * Clears the existing task so this screen becomes its only activity, with nothing left to
         * go back to.
         */
        fun startActivityNewTask(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    GuildSettledActivity::class.java
                ).setFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
    private var keyWorld: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildSettledBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            titleBar(R.id.status_bar_view)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
            init()
        }
        binding.topToolBar.setRightTitleClickListener {
            WebViewActivity.startActivityMyCustomerService(this)
        }
        binding.switchIdentityTv.setOnClickListener {
            IdentitySelectionActivity.startActivity(this)
            finish()
        }
        binding.editText.addTextChangedListener(textWatcher)
        binding.nextBtn.setOnClickListener {
            // Drops rapid repeated taps so duplicate lookups are not fired.
            if (FastClickUtils.isFastDoubleClick()) return@setOnClickListener
            // Saved here rather than read later, so the name passed to creation matches the one
            // searched even if the field is edited while the request runs.
            keyWorld = binding.editText.text.trim().toString()
            viewModel.fetchCompanyList(keyWorld)
        }
        // LiveData replays its last value to a new observer, so after the activity is recreated a
        // stored result can trigger navigation again.
        viewModel.companyListBean.observe(this) {
            if (it != null) {
                if (it.keyWorkHasGuild) {
                    // Only the first company is opened, and an empty list while `keyWorkHasGuild`
                    // is true leaves the user on this screen.
                    if (it.companyList.isNotEmpty()) {
                        val item = it.companyList[0]
                        GuildChooseActivity.startActivity(this, item)
                    }
                } else {
                    GuildCreateActivity.startActivity(this, companyName = keyWorld)
                }
            }
        }

    }

    /**
     * Property initializers run during construction, before `onCreate`, so this is already set
     * when `onCreate` registers it, and `binding` is only touched inside callbacks after
     * inflation.
     */
    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Whitespace-only input counts as empty: for example, "  " shows 0 and disables the
            // next button.
            if (s == null || s.trim().isEmpty()) {
                binding.countTv.text = "0"
                binding.countTv.setTextColor(ContextCompat.getColor(this@GuildSettledActivity, R.color.tips));
                binding.nextBtn.isEnabled = false
            } else {
                val company = s.trim().toString()
                if (company.isNotEmpty()) {
                    binding.countTv.setTextColor(ContextCompat.getColor(this@GuildSettledActivity, R.color.primary));
                } else {
                    binding.countTv.setTextColor(ContextCompat.getColor(this@GuildSettledActivity, R.color.tips));
                }
                // Counts trimmed characters, so " ab " shows 2.
                binding.countTv.text = company.length.toString()
                binding.nextBtn.isEnabled = true
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
