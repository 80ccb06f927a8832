/*
 * Implements the SmartRefreshLayout header interface with a looping Lottie animation. The
 * animation rewinds to its first frame when a new pull starts, plays while refreshing and is
 * cancelled when the refresh finishes. The header moves with the content and ignores horizontal
 * drag.
 */
package com.yj.huojiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.yj.huojiao.databinding.LayoutListRefreshHeaderBinding

/**
 * 列表下拉刷新头（SmartRefreshLayout 默认刷新头）
 */
class NewListRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val binding = LayoutListRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With INFINITE, playAnimation keeps looping until cancelAnimation is called in
        // onStateChanged or onFinish.
        binding.lottieAnimView.repeatCount = LottieDrawable.INFINITE
    }

    /**
     * 状态改变
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (newState == RefreshState.PullDownToRefresh) {
            binding.lottieAnimView.cancelAnimation()
            // Rewinding here makes each new pull start from the first frame, not from where the
            // last refresh stopped.
            binding.lottieAnimView.progress = 0f
        }
    }

    /**
     * 获取视图
     */
    override fun getView(): View {
        return this
    }

    /**
     * 返回样式
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move together with the list content as it is pulled.
        return SpinnerStyle.Translate
    }

    /**
     * 开始刷新动画
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.lottieAnimView.playAnimation()
    }

    /**
     * 刷新结束
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.lottieAnimView.cancelAnimation()
        // The return value is the delay, in milliseconds, that the refresh layout waits before
        // collapsing the header.
        return 300
    }

    /**
     * Theme colours passed by the refresh layout are ignored.
     */
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
