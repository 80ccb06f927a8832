/*
 * Shows the confirmation screen after a recruit is published. The companion's startActivity is the
 * entry point and adds no extras. The layout is bound through view binding, then the status bar
 * and navigation bar are styled. One button opens HomeActivity and the other opens
 * SettingsActivity with argument 2. Back key presses are swallowed, so the user leaves only
 * through these buttons.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityPublishRecruitSuccessBinding
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.modules.settings.SettingsActivity

class PublishRecruitSuccessActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, PublishRecruitSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPublishRecruitSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishRecruitSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The status bar is made transparent with dark icons, and the navigation bar is white and
        // follows dark mode.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()

        binding.findAnchorBtn.setOnClickListener {
            HomeActivity.startActivity(this)
        }

        binding.openNotifyBtn.setOnClickListener {
            SettingsActivity.open(this, 2)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // The back key is swallowed on this screen
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key-down event is blocked; the matching key-up event still reaches super.
            return false
        }
        return super.dispatchKeyEvent(event)
    }
}
