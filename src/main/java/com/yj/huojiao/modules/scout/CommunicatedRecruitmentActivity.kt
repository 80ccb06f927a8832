/*
 * A screen of recruitments whose type is set by the JumpType extra, which open passes in. onCreate
 * reads the type and builds one or two CommunicatedRecruitmentFragment pages; type 3 gets a single
 * page. initView sets the title and tab labels, hides the tab row for type 3, and connects a
 * ViewPager2 adapter to fragmentsList. A page callback then keeps the tab colours and underlines
 * in step with the shown page. Tab clicks set the page, and onDestroy unregisters the callback.
 */
package com.yj.huojiao.modules.scout

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityCommunicatedRecruitmentBinding
import com.yj.huojiao.modules.scout.fragment.CommunicatedRecruitmentFragment

/**
 * Extra key written by open and read in onCreate.
 */
const val COMM_JUMP_TYPE = "JumpType"

/**
 * 沟通中的招募
 */
class CommunicatedRecruitmentActivity : BaseActivity() {

    private lateinit var binding: ActivityCommunicatedRecruitmentBinding

    /**
     * Must be filled before initView, because the adapter reads its size and items. The list index
     * equals the page position.
     */
    lateinit var fragmentsList: ArrayList<Fragment>

    /**
     * 1 is communicated, 2 is signing, 3 is viewed-my-guild. Any other value, such as the default
     * 0 when the extra is missing, matches no branch, so the layout's own texts stay and two pages
     * are built.
     */
    private var jumpType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommunicatedRecruitmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        jumpType = intent.getIntExtra(COMM_JUMP_TYPE,0)
        // The second argument is the page index: 0 for the first tab, 1 for the second.
        fragmentsList = arrayListOf(CommunicatedRecruitmentFragment.newInstance(jumpType,0))
        if (jumpType != 3){
            fragmentsList.add(CommunicatedRecruitmentFragment.newInstance(jumpType,1))
        }
        initView(binding)
        initClick(binding)
    }

    private fun initView(binding: ActivityCommunicatedRecruitmentBinding) {
        // Only type 3 hides the tab row, which matches its single page.
        var isShowTab = true
        when(jumpType){
            //看过我的公会
            3 -> {
                binding.topToolBar.middleTitle.text = "看过我的公会"
                isShowTab = false
            }
            //沟通过的招募
            1 -> {
                binding.tvLineAgree.text = "已同意"
                binding.tvLineDisagree.text = "未同意"
                binding.topToolBar.middleTitle.text = "沟通过的招募"
            }
            //签约
            2 -> {
                binding.tvLineAgree.text = "进行中"
                binding.tvLineDisagree.text = "已完成"
                binding.topToolBar.middleTitle.text = "签约中的招募"
            }
        }
        binding.lineScoutTopView.visibility = if (isShowTab) View.VISIBLE else View.GONE

        binding.vpCommRecruitment.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentsList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instance already in the list instead of creating one, so the pages
                // are exactly the list contents.
                return fragmentsList[position]
            }
        }
        // pageChangeCallback is declared below but initialised when the activity is constructed,
        // so it already exists when onCreate runs.
        binding.vpCommRecruitment.registerOnPageChangeCallback(pageChangeCallback)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){

        // Position 0 darkens the first label. Any other position darkens the second. Each
        // underline shows only for its own position.
        override fun onPageSelected(position: Int) {
            if (position == 0){
                binding.tvLineAgree.setTextColor(Color.parseColor("#333333"))
                binding.tvLineDisagree.setTextColor(Color.parseColor("#999999"))
            }else{
                binding.tvLineDisagree.setTextColor(Color.parseColor("#333333"))
                binding.tvLineAgree.setTextColor(Color.parseColor("#999999"))
            }
            binding.vLineAgree.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            binding.vLineDisagree.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initView so the pager no longer calls into this
        // activity's binding.
        binding.vpCommRecruitment.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun initClick(binding: ActivityCommunicatedRecruitmentBinding) {
        binding.lineTabAgree.setOnClickListener {
            // The tab row is hidden for type 3, so these clicks happen only when there are two
            // pages.
            binding.vpCommRecruitment.currentItem = 0
        }
        binding.lineTabDisagree.setOnClickListener {
            binding.vpCommRecruitment.currentItem = 1
        }
    }

    companion object{

        fun open(context: Context,jumpType:Int){
            context.startActivity(Intent(context, CommunicatedRecruitmentActivity::class.java)
                .putExtra(COMM_JUMP_TYPE, jumpType))
        }
    }
}
