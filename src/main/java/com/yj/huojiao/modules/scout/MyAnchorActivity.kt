/*
 * The "my anchors" screen: two tabs share one fragment container. Each tab sets myAnchorType,
 * updates its underline and label colours, and replaces the container with a new
 * MyAnchorUploadFragment for that type. The first tab is selected on create. The toolbar's right
 * title opens MyAnchorManagerActivity.
 */
package com.yj.huojiao.modules.scout

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityMyAnchorBinding
import com.yj.huojiao.modules.scout.fragment.MyAnchorUploadFragment

/**
 * 我的主播
 */
class MyAnchorActivity : BaseActivity() {

    /**
     * 0 for the autonomy tab, 1 for the invite tab; it is passed to
     * MyAnchorUploadFragment.newInstance.
     */
    private var myAnchorType = 0

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityMyAnchorBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enterAutonomy()

        initClick()
    }

    private fun initClick() {
        binding.lineAutonomy.setOnClickListener {
            // Clicking the tab that is already selected still replaces the fragment with a new
            // instance.
            enterAutonomy()
        }
        binding.lineInvite.setOnClickListener {
            myAnchorType = 1
            binding.vBottomLine2.visibility = View.VISIBLE
            binding.vBottomLine1.visibility = View.INVISIBLE
            binding.tvTabLabel2.setTextColor(Color.parseColor("#333333"))
            binding.tvTabLabel1.setTextColor(Color.parseColor("#999999"))
            val beginTransaction = supportFragmentManager.beginTransaction()
            // replace removes whatever fragment the container held before adding the new one.
            beginTransaction.replace(R.id.frame_my_anchor,MyAnchorUploadFragment.newInstance(myAnchorType))
            beginTransaction.commit()
        }
        binding.topToolBar.setRightTitleClickListener {
            startActivity(Intent(this,MyAnchorManagerActivity::class.java))
        }
    }

    private fun enterAutonomy() {
        myAnchorType = 0
        binding.vBottomLine1.visibility = View.VISIBLE
        binding.vBottomLine2.visibility = View.INVISIBLE
        binding.tvTabLabel1.setTextColor(Color.parseColor("#333333"))
        binding.tvTabLabel2.setTextColor(Color.parseColor("#999999"))
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.frame_my_anchor,MyAnchorUploadFragment.newInstance(myAnchorType))
        // commit schedules the transaction instead of running it at once.
        beginTransaction.commit()
    }
}
