/*
 * Runs a four-page swipeable onboarding guide with dot indicators and a rounded skip button.
 * onCreate gathers the dot views, marks the first one selected, then binds a FragmentStateAdapter
 * over a fixed fragment list and registers a page callback that recolors the dots and hides the
 * skip button on the last page. Tapping skip starts HomeActivity, calls SpUtil's saveGuideShow and
 * finishes this activity; onDestroy unregisters the callback.
 */
package com.yj.huojiao.modules.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.databinding.ActivityGuidePageBinding
import com.yj.huojiao.modules.login.fragment.GuidePageOneFragment
import com.yj.huojiao.modules.login.fragment.GuidePageTwoFragment
import com.yj.huojiao.modules.main.HomeActivity
import com.yj.huojiao.utils.SpUtil
import com.yj.huojiao.utils.dpF
import com.yj.huojiao.utils.gone
import com.yj.huojiao.utils.visible

class GuidePageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuidePageBinding
    /**
     * Each page's fragment is built once here and returned by createFragment. The page position
     * also serves as the index into dots, so the four dots must match the size of this list.
     */
    private val fragments = arrayListOf<Fragment>(
        GuidePageOneFragment.newInstance(1),
        GuidePageOneFragment.newInstance(2),
        GuidePageOneFragment.newInstance(3),
        GuidePageTwoFragment.newInstance(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).run { transparentStatusBar(); statusBarDarkFont(true); transparentNavigationBar(); fullScreen(true); init() }
        binding = ActivityGuidePageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dots are added in page order so that position 0 maps to vDot1 when setDotColor(0)
        // runs below.
        dots.add(binding.vDot1)
        dots.add(binding.vDot2)
        dots.add(binding.vDot3)
        dots.add(binding.vDot4)
        setDotColor(0)

        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments.get(position)
        }
        binding.vp2.registerOnPageChangeCallback(vpCallback)

        val drawable = GradientDrawable()
        drawable.cornerRadius = 20.dpF
        drawable.setStroke(1, Color.parseColor("#BBBBBB"))
        binding.tvGuideJumpOver.background = drawable
        binding.tvGuideJumpOver.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            SpUtil.getInstance().saveGuideShow()
            finish()
        }
    }

    private val dots = ArrayList<View>()
    /**
     * One shared drawable serves as the background for every unselected dot.
     */
    private val unSelectDotBg by lazy {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 4.dpF
        drawable.setColor(Color.parseColor("#DDDDDD"))
        drawable
    }
    private val selectDotBg by lazy {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 4.dpF
        drawable.setColor(Color.parseColor("#333333"))
        drawable
    }

    private fun setDotColor(selectDotPosition: Int) {
        for (dot in dots) dot.background = unSelectDotBg
        // Every dot is reset first and then one is marked; a position beyond the end of the dot
        // list would throw.
        dots.get(selectDotPosition).background = selectDotBg
    }

    // Hides the skip button on the last guide page
    private val vpCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setDotColor(position)
            // With four fragments, position 3 hides skip, and positions 0 to 2 show it again when
            // the user swipes back.
            if (position == fragments.size - 1) binding.tvGuideJumpOver.gone() else binding.tvGuideJumpOver.visible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.vp2.unregisterOnPageChangeCallback(vpCallback)
    }
}
