/*
 * Pager adapter that reads imgAlbumList from the owning AnchorCvActivity on every call, so the
 * page count and the content of each page come from that list.
 */
package com.yj.huojiao.modules.anchor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yj.huojiao.modules.anchor.fragment.AnchorCvimgPreFragment

/**
 * 简历顶部的相册封面：每页一张照片/一个视频
 */
class VpMyAnchorAlbumAdapter(private val activity: AnchorCvActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = activity.imgAlbumList.size

    override fun createFragment(position: Int): Fragment =
        AnchorCvimgPreFragment.newInstance(activity.imgAlbumList[position])
}
