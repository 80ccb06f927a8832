/*
 * Builds a load-more footer for a SmartRefreshLayout: a centred icon and label row at least 48dp
 * tall. The refresh layout drives it through onStateChanged, onStartAnimator, onFinish and
 * setNoMoreData. All four rewrite the same icon and label views that createView builds once. The
 * icon switches between an arrow and a loading image, and the single loaded animation is reused
 * for every load.
 */
package com.yj.huojiao.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.yj.huojiao.R
import com.yj.huojiao.utils.getDp

class ListLoadFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    private lateinit var mHeaderText: TextView //标题文本
    private lateinit var mProgressView: ImageView //状态视图
    /**
     * Loaded once and restarted for every load; onFinish clears it from the icon.
     */
    private lateinit var mLoadAnimation: Animation //加载动画

    init {
        createView()
    }

    private fun createView() {
        gravity = Gravity.CENTER

        //文本视图
        mHeaderText = TextView(context).apply {
            textSize = 12f
            setTextColor(Color.parseColor("#EDA49E"))
        }

        //加载动画
        mLoadAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_list_refresh_header_loading)

        //状态视图
        mProgressView = ImageView(context)

        addView(mProgressView)

        addView(mHeaderText, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            leftMargin = getDp(4)
        })

        // Gives the footer a minimum height of 48dp, which still holds when the icon is hidden.
        minimumHeight = getDp(48)
    }

    /**
     * 状态改变
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullUpToLoad -> {
                mHeaderText.text = "上拉加载"
                mProgressView.visibility = VISIBLE
                mProgressView.setImageResource(R.drawable.ic_list_refresh_arrow)
                // Turns the arrow 180 degrees while the user pulls; ReleaseToLoad turns it back to
                // 0, so the two poses show whether letting go will load.
                mProgressView.animate().rotation(180f)
            }
            RefreshState.Loading -> {
                // Swaps the arrow for the loading image that onStartAnimator animates.
                mProgressView.setImageResource(R.drawable.ic_list_refreshing)
                mHeaderText.text = "加载中"
                mProgressView.visibility = VISIBLE
            }
            RefreshState.ReleaseToLoad -> {
                mHeaderText.text = "松手加载"
                mProgressView.animate().rotation(0f)
            }
            else -> {

            }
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
        return SpinnerStyle.Translate
    }

    /**
     * 开始加载动画
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // The animation runs on the icon until onFinish clears it.
        mProgressView.startAnimation(mLoadAnimation)
    }

    /**
     * 加载结束
     */
    @SuppressLint("SetTextI18n")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgressView.clearAnimation()
        if (success) {
            mHeaderText.text = "加载完成"
        } else {
            mHeaderText.text = "加载失败"
        }
        // Returned to the refresh layout as the time in milliseconds to hold the finished label.
        return 500
    }

    /**
     * 设置加载完成 刷新数据不在显示
     */
    @SuppressLint("SetTextI18n")
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Only true is handled: passing false restores neither the label nor the icon, and the
        // icon becomes visible again only when the next PullUpToLoad state sets it.
        if (noMoreData) {
            mHeaderText.text = "已经到底了~"
            mProgressView.visibility = GONE
        }
        // Echoes the flag back to the refresh layout.
        return noMoreData
    }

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
