/*
 * Hosts the anchor sign-up screen: it styles the system bars, then fills the stationed container
 * with a new AnchorSexFragment.
 */
package com.yj.huojiao.modules.anchor

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.modules.anchor.fragment.AnchorSexFragment

class AnchorStationedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_stationed)
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor("#FFFFFF")
            init()
        }

        // Runs on every onCreate, including recreation, so any fragment restored into the
        // container is swapped for a fresh one.
        supportFragmentManager.beginTransaction().run {
            replace(R.id.frame_stationed_container, AnchorSexFragment.newInstance())
            commit()
        }
    }
}
