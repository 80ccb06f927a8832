/*
 * Hosts a two-step recruitment order form as pages of a ViewPager2 whose current page follows the
 * view model's viewPagerIndex. Swiping is disabled, so the page changes only through that index.
 * The toolbar's left title and the back key both return from step two to step one by calling
 * jumpStep1, and otherwise the toolbar finishes the activity.
 */
package com.yj.huojiao.modules.guild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityIssueRecruitmentOrderBinding
import com.yj.huojiao.modules.guild.fragment.RecruitmentOrderStep1Fragment
import com.yj.huojiao.modules.guild.fragment.RecruitmentOrderStep2Fragment

class IssueRecruitmentOrderActivity : BaseActivity() {

    private lateinit var binding: ActivityIssueRecruitmentOrderBinding
    private val viewModel by lazy {
        ViewModelProvider(this)[IssueRecruitmentOrderViewModel::class.java]
    }

    /**
     * Each step fragment is created once with the activity, and the adapter hands back these same
     * instances every time it asks for a page.
     */
    private val fragments = listOf(
        RecruitmentOrderStep1Fragment(),
        RecruitmentOrderStep2Fragment(),
    )

    companion object {

        fun startActivity(context: Context) {
            val intent = Intent(context, IssueRecruitmentOrderActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIssueRecruitmentOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topToolBar.setLeftTitleClickListener {
            // Only index 1 goes back a step; null or any other value closes the screen.
            if(viewModel.viewPagerIndex.value == 1){
                viewModel.jumpStep1()
            }else{
                finish()
            }
        }

        binding.viewPage.adapter = ViewPageAdapter(this)
        binding.viewPage.isUserInputEnabled = false

        viewModel.viewPagerIndex.observe(this) {
            // A null index shows the first page, and the page change is animated.
            binding.viewPage.setCurrentItem(it ?: 0, true)
        }

    }

    // On the second step, the back key returns to the first step instead of leaving
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val step = viewModel.viewPagerIndex.value
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK
            && step != null && step == 1
        ) {
            viewModel.jumpStep1()
            // The event is not passed to super, so this back press moves back a step without
            // finishing the activity.
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    inner class ViewPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            // Any position other than 1 maps to the first step.
            return if (position == 1) {
                fragments[1]
            } else {
                fragments[0]
            }
        }

    }
}
