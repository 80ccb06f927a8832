/*
 * Shows collected resumes in two tabs, passing 1 and 2 to the fragment for each tab, inside a
 * ViewPager2 whose swiping is turned off. Tapping the toolbar's right title switches both tabs
 * between card and grid fragments. The fragments list is the state shared with the pager adapter:
 * the toggle replaces both entries and then sets the adapter again. After that it restores the
 * selected tab. Tab labels are custom TextViews whose color follows the selected state.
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
import com.yj.huojiao.databinding.ActivityCollectResumeBinding
import com.yj.huojiao.modules.guild.fragment.CollectResumeCardModelFragment
import com.yj.huojiao.modules.guild.fragment.CollectResumeGridModelFragment
import com.yj.huojiao.utils.dp

/**
 * 收集简历
 */
class CollectResumeActivity : BaseActivity() {
    private val tabs by lazy {
        arrayOf(
            getString(R.string.to_be_communicated),
            getString(R.string.in_communication),
        )
    }

    /**
     * Index 0 and 1 line up with the two tab titles; the adapter reads this list when it creates
     * pages.
     */
    private val fragments = mutableListOf<Fragment>(
        CollectResumeCardModelFragment.newInstance(1),
        CollectResumeCardModelFragment.newInstance(2),
    )

    private var viewPageAdapter = ViewPageAdapter(this)

    private lateinit var binding: ActivityCollectResumeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectResumeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topToolBar.setRightTitleClickListener {
            val currentItem = binding.viewPager.currentItem
            // Only the first entry is checked, which works because both entries are always
            // replaced together and so share one type.
            if (fragments[0] is CollectResumeCardModelFragment) {
                fragments[0] = CollectResumeGridModelFragment.newInstance(1)
                fragments[1] = CollectResumeGridModelFragment.newInstance(2)
            } else {
                fragments[0] = CollectResumeCardModelFragment.newInstance(1)
                fragments[1] = CollectResumeCardModelFragment.newInstance(2)
            }
            // The adapter is set again after the list changes; the tab that was selected is then
            // restored without animation.
            binding.viewPager.adapter = viewPageAdapter
            binding.viewPager.setCurrentItem(currentItem, false)
        }

        // -1 is ViewPager2's default offscreen limit.
        binding.viewPager.offscreenPageLimit = -1
        binding.viewPager.adapter = viewPageAdapter
        // Pages change only through the tabs or the code.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = TextView(this).apply {
                // The selected state comes first because the first matching state wins; the empty
                // array matches every other state.
                val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
                val colors = intArrayOf(
                    ContextCompat.getColor(this@CollectResumeActivity, R.color.text_primary),
                    ContextCompat.getColor(this@CollectResumeActivity, R.color.text_auxiliary)
                )
                val colorStateList = ColorStateList(states, colors)
                text = tabs[position]
                typeface = Typeface.DEFAULT_BOLD
                textSize = 14F
                minWidth = 100.dp
                gravity = Gravity.CENTER
                setTextColor(colorStateList)
            }
        }.attach()
    }

    inner class ViewPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 1 gets the first fragment; with two entries the positions
            // are only 0 and 1.
            return if (position == 1) fragments[1] else fragments[0]
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CollectResumeActivity::class.java))
        }
    }
}
