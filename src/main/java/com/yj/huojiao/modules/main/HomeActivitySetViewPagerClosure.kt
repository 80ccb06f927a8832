/*
 * Serves the home activity's fragmentList to a ViewPager2, reading the list on every call so page
 * count and positions follow it.
 */
package com.yj.huojiao.modules.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeActivitySetViewPagerClosure(
    activity: HomeActivity
) : FragmentStateAdapter(activity) {

    private val activity: HomeActivity

    init {
        this.activity = activity
    }

    /**
     * Count comes straight from the list size.
     */
    override fun getItemCount(): Int {
        return activity.fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return activity.fragmentList[position]
    }
}
