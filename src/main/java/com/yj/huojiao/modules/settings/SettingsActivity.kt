/*
 * Shows the settings screen: open starts this activity with a jumpType extra, and onCreate reads
 * that extra to pick which fragment fills frame_settings. Values other than 1 or 2 fall back to
 * the settings home, and so does a missing extra. The window is made immersive before the fragment
 * transaction is committed.
 */
package com.yj.huojiao.modules.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.modules.settings.fragment.NotifySettingsFragment
import com.yj.huojiao.modules.settings.fragment.SettingsHomeFragment
import com.yj.huojiao.modules.settings.fragment.SwitchIdentityFragment

/**
 * 设置
 */
class SettingsActivity : BaseActivity() {

    companion object {
        /**
         * 打开“设置”页面。
         * @param context 任意 Context 实例。
         * @param jumpType 跳转类型，0 表示默认页面，1 表示切换身份，2 表示消息通知。
         */
        fun open(context: Context, jumpType: Int = 0) {
            // The "jumpType" key must match the key read in onCreate, or every launch lands on the
            // home fragment.
            context.startActivity(Intent(context, SettingsActivity::class.java)
                .putExtra("jumpType", jumpType))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)

        // 沉浸式设置
        ImmersionBar.with(this).apply {
            titleBar(R.id.status_bar_view)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            autoNavigationBarDarkModeEnable(true)
            // init applies the configuration built by the calls above.
            init()
        }
        // Falls back to 0 when the extra is absent, which the else branch below turns into the
        // home fragment.
        val jumpType = intent.getIntExtra("jumpType", 0)
        // 根据动作跳转
        supportFragmentManager.beginTransaction().run {
            when (jumpType) {
                1 -> replace(R.id.frame_settings, SwitchIdentityFragment.newInstance())
                2 -> replace(R.id.frame_settings, NotifySettingsFragment.newInstance())
                else -> {
                    replace(R.id.frame_settings, SettingsHomeFragment.newInstance())
                }
            }

        }.commit()
    }
}
