/*
 * Shows the user's recruitment postings across six swipeable pages, one per status filter, with a
 * matching tab strip. Each page is a MyRecruitFragment built up front with a status list: null for
 * the first page, then a single value from 1 to 5. Tab titles are taken from the tabs array by the
 * same position, so tabs and fragments must keep the same length and order. The mediator links tab
 * selection and page swipes, and the bottom button opens the screen for publishing a new
 * recruitment.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.yj.huojiao.R
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityMyRecruitmentBinding
import com.yj.huojiao.modules.guild.fragment.MyRecruitFragment

class MyRecruitActivity : BaseActivity() {

    private lateinit var binding: ActivityMyRecruitmentBinding

    /**
     * Lazy, so the string resources are read on first use in the tab callback, once the activity
     * has its context.
     */
    private val tabs by lazy {
        arrayOf(getString(R.string.all), getString(R.string.opening), getString(R.string.to_be_opened), getString(R.string.under_review), getString(R.string.audit_failure), getString(R.string.closed))
    }

    private val fragments = listOf<Fragment>(
        MyRecruitFragment.newInstance(null),
        MyRecruitFragment.newInstance(arrayListOf(1)),
        MyRecruitFragment.newInstance(arrayListOf(2)),
        MyRecruitFragment.newInstance(arrayListOf(3)),
        MyRecruitFragment.newInstance(arrayListOf(4)),
        MyRecruitFragment.newInstance(arrayListOf(5)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRecruitmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            // With six pages, a limit of 6 keeps every other page loaded, so switching tabs does
            // not recreate fragments.
            viewPager.offscreenPageLimit = 6
            viewPager.adapter = ViewPageAdapter(this@MyRecruitActivity)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val tabView = TextView(this@MyRecruitActivity)
                // Order matters: the first matching state wins, so the empty set must stay last as
                // the fallback for unselected tabs.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(this@MyRecruitActivity, R.color.text_primary),
                    ContextCompat.getColor(this@MyRecruitActivity, R.color.text_auxiliary)
                )
                val colorStateList = ColorStateList(states, colors)
                // 创建自定义的Tab视图
                tabView.text = tabs[position]
                tabView.typeface = Typeface.DEFAULT_BOLD
                tabView.textSize = 14f
                tabView.gravity = Gravity.CENTER
                tabView.setTextColor(colorStateList)
                tab.customView = tabView
            }.attach()

            publishNewRecruitBtn.setOnClickListener {
                IssueRecruitmentOrderActivity.startActivity(this@MyRecruitActivity)
            }
        }
    }

    inner class ViewPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        /**
         * Returns the instance prebuilt at that position rather than creating a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyRecruitActivity::class.java))
        }
    }
}
