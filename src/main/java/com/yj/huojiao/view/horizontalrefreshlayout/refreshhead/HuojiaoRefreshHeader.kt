/*
 * Supplies the horizontal refresh layout with a header view made of a Lottie animation and a
 * status label. isLoadMore picks the load-more or the refresh wording in every callback. getView
 * must run first, because it binds the lateinit fields that the other callbacks use.
 */
package com.yj.huojiao.view.horizontalrefreshlayout.refreshhead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.yj.huojiao.databinding.HuojiaoRefreshHeaderBinding
import com.yj.huojiao.view.horizontalrefreshlayout.RefreshHeader

class HuojiaoRefreshHeader(val context: Context,private val isLoadMore:Boolean=false) : RefreshHeader {

    private lateinit var loadingAnim: LottieAnimationView
    private lateinit var loadingText: TextView

    override fun getView(container: ViewGroup): View {
        val binding = HuojiaoRefreshHeaderBinding.inflate(LayoutInflater.from(context), container, false)
        loadingAnim = binding.lottieAnimView
        loadingText = binding.loadingText
        return binding.root
    }

    override fun onStart(dragPosition: Int, refreshHead: View) {
        loadingText.text = if(isLoadMore) "获取更多" else "准备刷新"
    }

    override fun onDragging(distance: Float, percent: Float, refreshHead: View) {
        // A percent below 1 means the drag has not reached the trigger distance, so the pull
        // prompt stays. At 1 or more, the label switches to the release prompt.
        if(percent < 1 ) loadingText.text = if(isLoadMore) "获取更多" else "准备刷新"  else loadingText.text = if(isLoadMore) "松手获取" else "松手刷新"
    }

    override fun onReadyToRelease(refreshHead: View) {
        // Progress is reset before cancelling, so the animation rests on its first frame until
        // onRefreshing plays it again.
        loadingAnim.progress = 0f
        loadingAnim.cancelAnimation()
    }

    override fun onRefreshing(refreshHead: View) {
        loadingAnim.playAnimation()
        loadingText.text = if(isLoadMore) "正在获取" else "正在刷新"
    }
}
