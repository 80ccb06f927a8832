/*
 * Shows three MyAnchorManagerFragment pages, built with indexes 0, 1 and 2, in a ViewPager2 with
 * tabs labelled by position through TabLayoutMediator. The fragments are created with the
 * activity, so onCreate inflates the binding before initView wires pager and tabs.
 */
package com.yj.huojiao.modules.scout

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityMyAnchorManagerBinding
import com.yj.huojiao.modules.scout.fragment.MyAnchorManagerFragment

class MyAnchorManagerActivity : BaseActivity() {
    private lateinit var binding: ActivityMyAnchorManagerBinding
    private val fragmentsList = arrayListOf(
        MyAnchorManagerFragment.newInstance(0),
        MyAnchorManagerFragment.newInstance(1),
        MyAnchorManagerFragment.newInstance(2)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAnchorManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        with(binding) {
            // With three pages, a limit of 3 keeps every page built off screen rather than rebuilt
            // on swipe.
            vpMyAnchorManager.offscreenPageLimit = 3
            vpMyAnchorManager.adapter = object : FragmentStateAdapter(this@MyAnchorManagerActivity) {
                override fun getItemCount() = fragmentsList.size
                // Returns the prebuilt instance, so position 1 yields the fragment made by
                // newInstance(1).
                override fun createFragment(position: Int) = fragmentsList[position]
            }
            // attach() links tab taps and page swipes; any position past 1 gets the third label.
            TabLayoutMediator(myAnchorTabLayout, vpMyAnchorManager){tab, position ->
                tab.text = when(position) {
                    0 -> "全部"
                    1 -> "合作中"
                    else -> "已解绑"
                }
            }.attach()
        }

    }
}
