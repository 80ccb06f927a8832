/*
 * Shows the signed anchor screen as two swipeable tabs, in progress and completed. It reuses the
 * communicate screen's layout binding with its own toolbar title. onCreate sets the ViewPager2
 * adapter before attaching the TabLayoutMediator, which gives each tab a bold, centered text view
 * labelled from tabs at its position. The adapter and the labels both index by position, so
 * fragments and tabs must stay aligned.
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
import com.yj.huojiao.base.BaseFragment
import com.yj.huojiao.databinding.ActivitySessionCommunicateBinding
import com.yj.huojiao.modules.guild.fragment.SessionSignCompletedFragment
import com.yj.huojiao.modules.guild.fragment.SessionSignIngFragment
import com.yj.huojiao.utils.getDp

class SessionSignActivity : BaseActivity() {
    private lateinit var binding: ActivitySessionCommunicateBinding
    /**
     * lazy means getString runs only once the tab callback reads a label, after the activity has
     * its resources.
     */
    private val tabs by lazy { arrayOf(getString(R.string.in_progress), getString(R.string.completed)) }
    private val fragments = listOf<BaseFragment>(
        SessionSignIngFragment(), SessionSignCompletedFragment()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySessionCommunicateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topToolBar.setMiddleTitleText(getString(R.string.signed_anchor))
        with(binding.viewPager) {
            // -1 is ViewPager2's default; any other value must be at least 1.
            offscreenPageLimit = -1
            adapter = ViewPageAdapter(this@SessionSignActivity)
        }
        // attach fails while the ViewPager2 has no adapter, so it must follow the adapter
        // assignment.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            val tabCustomView = TextView(this)
            // State sets are checked in order, and an empty set matches any state, so putting it
            // first would make every tab text_auxiliary.
            val tabStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val tabColors = intArrayOf(
                ContextCompat.getColor(this, R.color.text_primary),
                ContextCompat.getColor(this, R.color.text_auxiliary)
            )
            val colorStateList = ColorStateList(tabStates, tabColors)
            tabCustomView.text = tabs[position]
            tabCustomView.typeface = Typeface.DEFAULT_BOLD
            tabCustomView.textSize = 14f
            tabCustomView.minWidth = getDp(100)
            tabCustomView.gravity = Gravity.CENTER
            tabCustomView.setTextColor(colorStateList)
            tab.customView = tabCustomView
        }.attach()
    }

    inner class ViewPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Maps position 1 to SessionSignCompletedFragment and every other position to
            // SessionSignIngFragment.
            return if (position == 1) fragments[1] else fragments[0]
        }

    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SessionSignActivity::class.java)
            context.startActivity(intent)
        }
    }
}
