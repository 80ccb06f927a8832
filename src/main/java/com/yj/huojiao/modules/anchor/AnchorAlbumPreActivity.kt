/*
 * Full-screen pager over album items passed in the intent, opened at a given position with a
 * "current/total" indicator. Each page is an AnchorCvimgPreFragment in list-preview mode. For
 * showType 2 or 3 the activity registers itself in AnchorCvPreStack and shows a button that hands
 * closing over to that stack.
 */
package com.yj.huojiao.modules.anchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.yj.huojiao.base.BaseActivity
import com.yj.huojiao.databinding.ActivityAnchorAblumPreBinding
import com.yj.huojiao.http.bean.AlbumBean
import com.yj.huojiao.modules.anchor.fragment.AnchorCvimgPreFragment
import com.yj.huojiao.modules.anchor.util.AnchorCvPreStack

/**
 * 相册全屏预览（主播相册、公会相册）
 */
class AnchorAlbumPreActivity : BaseActivity() {

    companion object {
        fun open(context: Context, list: ArrayList<AlbumBean>, position: Int, showType: Int) {
            context.startActivity(
                Intent(context, AnchorAlbumPreActivity::class.java)
                    .putParcelableArrayListExtra("albumList", list)
                    .putExtra("position", position)
                    .putExtra("showType", showType)
            )
        }
    }

    private lateinit var binding: ActivityAnchorAblumPreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnchorAblumPreBinding.inflate(layoutInflater).also { setContentView(it.root) }
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        // A missing extra gives an empty pager rather than a crash.
        val list = intent.getParcelableArrayListExtra<AlbumBean>("albumList") ?: ArrayList()
        val showType = intent.getIntExtra("showType", 0)
        val isPreview = showType == 2 || showType == 3

        binding.ivBack.setOnClickListener { finish() }
        binding.tvAlbumPre.isVisible = isPreview
        // Hands closing over to AnchorCvPreStack, where this activity registers itself in preview
        // mode.
        binding.tvAlbumPre.setOnClickListener { AnchorCvPreStack.finishActivity() }
        binding.vpPre.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = list.size
            override fun createFragment(position: Int): Fragment =
                AnchorCvimgPreFragment.newInstance(list[position], AnchorCvimgPreFragment.enterListPre)
        }
        binding.vpPre.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Turns the zero-based page into one-based text; for example, page 0 of 5 shows
                // 1/5.
                binding.tvPrePosition.text = "${position + 1}/${list.size}"
            }
        })
        // Jumps straight to the requested page with no scroll animation; a missing extra starts at
        // 0.
        binding.vpPre.setCurrentItem(intent.getIntExtra("position", 0), false)
        if (isPreview) AnchorCvPreStack.addActivity(this)
    }
}
