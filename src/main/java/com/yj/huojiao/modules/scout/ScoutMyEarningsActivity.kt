/*
 * Shows the scout's earnings summary above two paged lists, and routes the operate button by
 * account state. onCreate builds the views, click handlers and observers in that order. onResume
 * then asks for the summary, and the observer fills the labels and stores balance and profitType.
 * The click handler reads those two fields, so before the first reply it acts on state 0 with a
 * balance of 0.0. One page callback keeps the tab colours and underlines in step with the pager.
 */
package com.yj.huojiao.modules.scout

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityScoutMyEarningsBinding
import com.yj.huojiao.dialog.NotifyDialog
import com.yj.huojiao.modules.main.viewmodel.ScoutPCenterViewModel
import com.yj.huojiao.modules.scout.fragment.MyEarningsListFragment
import com.yj.huojiao.modules.web.WebViewActivity
import com.yj.huojiao.utils.getDpF
import com.yj.huojiao.utils.showCenterToast

/**
 * 主播端-我的收益
 */
class ScoutMyEarningsActivity : BaseActivity() {

    /**
     * 可提现余额，取自服务端返回的 balance 字段。
     */
    private var balance = 0.0

    /**
     * This is assigned in onCreate before initView runs; the click handlers and the page callback
     * read it, so neither may fire earlier.
     */
    private lateinit var binding: ActivityScoutMyEarningsBinding

    private val viewModel: ScoutPCenterViewModel by lazy {
        ViewModelProvider(this).get(ScoutPCenterViewModel::class.java)
    }

    /**
     * This holds the account state from the latest summary: 0 is withdrawable, 1 is withdrawing
     * and 2 is frozen. It picks both the button label and the click action.
     */
    private var profitType = 0


    /**
     * Both fragments are built once, at construction; the adapter hands back these same instances
     * and never creates new ones.
     */
    val fragmentList = arrayListOf<Fragment>(
        MyEarningsListFragment.newInstance(0),
        MyEarningsListFragment.newInstance(1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScoutMyEarningsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
        }.init()

        initView(binding)
        initClick(binding)
        initObserve()
    }

    private fun initObserve() {
        viewModel.scoutMyEarningsLiveData.observe(this) {
            // If the balance does not parse, the previous value stays while the raw text is still
            // shown; for example, "12.50" stores 12.5.
            it.balance.toDoubleOrNull()?.let { t ->
                balance = t

            }
            binding.tvEarningsBalance.text = it.balance
            binding.tvEarningsLeiji.text = it.totalAmount
            binding.tvEarningsYesterday.text = it.yesterdayAmount
            binding.tvEarningsComing.text = it.arrivalSoon

            profitType = it.profitType
            // Any other state leaves the label empty, and the click handler then does nothing.
            binding.tvEarningsOperate.text = when (it.profitType) {
                0 -> "提现"
                1 -> "提现中"
                2 -> "冻结中"
                else -> {
                    ""
                }
            }
        }
        viewModel.errorLiveData.observe(this) {
            showCenterToast(this, it.second)
        }
    }

    override fun onResume() {
        super.onResume()
        // The summary is fetched on every resume, so the figures refresh after returning from the
        // withdraw screen.
        viewModel.getScoutMyEarnings()
    }

    private fun initView(binding: ActivityScoutMyEarningsBinding) {

        val gradientDrawable = GradientDrawable()
        // A 1 px white stroke with 25 dp corners draws the pill outline behind the operate button.
        gradientDrawable.setStroke(1, Color.WHITE)
        gradientDrawable.cornerRadius = 25.getDpF()
        binding.tvEarningsOperate.background = gradientDrawable

        binding.vpMyEarnings.apply {
            adapter = object : FragmentStateAdapter(this@ScoutMyEarningsActivity) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
        }
        // This is removed again in onDestroy; the callback also runs when the tab clicks below
        // change the page.
        binding.vpMyEarnings.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun initClick(binding: ActivityScoutMyEarningsBinding) {
        binding.lineTabIncome.setOnClickListener {
            // Setting currentItem fires onPageSelected, which restyles the tabs, so the click
            // itself touches no styles.
            binding.vpMyEarnings.currentItem = 0
        }
        binding.lineTabExpenses.setOnClickListener {
            binding.vpMyEarnings.currentItem = 1
        }
        binding.tvEarningsOperate.setOnClickListener {
            when (profitType) {
                0 ->{
                    // Only state 0 passes the stored balance; state 1 opens the same screen in
                    // mode 1 without one.
                    ScoutWithdrawActivity.open(this, 0, balance)
                }
                1 -> {
                    ScoutWithdrawActivity.open(this, 1)
                }
                2 -> {
                    // The frozen-account dialog's action only shows a toast and opens nothing.
                    NotifyDialog.newInstance(
                        supportFragmentManager,
                        "账户冻结",
                        "你的收益存在异常已被冻结，如有疑问请联系客服",
                        "不用",
                        "联系客服"
                    ) {
                        showCenterToast(this, "联系客服")
                    }
                }
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivHelpCenter.setOnClickListener {
            WebViewActivity.startActivityHelpCenter(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消 ViewPager 回调
        binding.vpMyEarnings.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Property initializers run at construction, before onCreate, so this is already set when
     * initView registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Any page other than 0 gets the expenses styling.
            when (position) {
                0 -> {
                    binding.tvLineIncome.setTextColor(Color.parseColor("#333333"))
                    binding.tvLineExpenses.setTextColor(Color.parseColor("#999999"))
                }
                else -> {
                    binding.tvLineExpenses.setTextColor(Color.parseColor("#333333"))
                    binding.tvLineIncome.setTextColor(Color.parseColor("#999999"))
                }
            }
            // 当前页对应的下划线可见，另一条隐藏
            binding.vLineIncome.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            binding.vLineExpenses.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        }
    }
}
