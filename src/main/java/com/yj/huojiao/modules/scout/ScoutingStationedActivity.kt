/*
 * Opens the stationing screen by placing a new ScoutSexFragment in its container. The screen sits
 * under a transparent status bar.
 */
package com.yj.huojiao.modules.scout

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.modules.scout.fragment.ScoutSexFragment

class ScoutingStationedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scouting_stationed)
        ImmersionBar.with(this).run {
            transparentStatusBar()
            init()
        }
        val fragment = supportFragmentManager.beginTransaction()
        // There is no check of savedInstanceState, so each onCreate, including after recreation,
        // swaps in a fresh fragment in place of any restored one.
        fragment.replace(R.id.frame_scout_container, ScoutSexFragment.newInstance())
        fragment.commit()
    }


}
