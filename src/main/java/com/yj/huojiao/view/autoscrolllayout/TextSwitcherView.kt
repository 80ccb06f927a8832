/*
 * Cycles through avatar-and-text items in a ViewSwitcher: every three seconds the current row
 * slides up and out while the next slides in from below. setSwitcherLayout must come before
 * setData, because its factory creates the child views that bindItem fills. A single Runnable on
 * the view's handler advances the index, binds the hidden view and switches. It is cancelled on
 * new data and on detach, and restarted on attach.
 */
package com.yj.huojiao.view.autoscrolllayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewSwitcher
import coil.load
import com.yj.huojiao.databinding.ItemSwitcherViewBinding
import com.yj.huojiao.http.bean.SwitcherItem

/**
 * 上下轮播的动态（头像 + 文字），每隔几秒向上切换到下一条
 */
class TextSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {

    private var layoutId = 0
    private val data = ArrayList<SwitcherItem>()
    private var index = 0

    private val switchRunnable = object : Runnable {
        override fun run() {
            // Wraps to 0 after the last item; with size 3 the order is 0, 1, 2, 0.
            index = (index + 1) % data.size
            bindItem(nextView, data[index])
            showNext()
            postDelayed(this, SWITCH_INTERVAL)
        }
    }

    init {
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * 设置每一条的布局
     */
    fun setSwitcherLayout(layoutId: Int) {
        // An unchanged id skips removing and re-inflating the views that setFactory creates.
        if (this.layoutId == layoutId) return
        this.layoutId = layoutId
        removeAllViews()
        setFactory { LayoutInflater.from(context).inflate(layoutId, this, false) }
    }

    fun setData(list: List<SwitcherItem>) {
        removeCallbacks(switchRunnable)
        data.clear()
        data.addAll(list)
        index = 0
        // Without views from setSwitcherLayout, the data is kept but nothing is shown or
        // scheduled.
        if (data.isEmpty() || childCount == 0) return
        bindItem(currentView, data[0])
        startSwitch()
    }

    private fun startSwitch() {
        removeCallbacks(switchRunnable)
        // With a single item there is nothing to switch to, so it stays still.
        if (data.size > 1) postDelayed(switchRunnable, SWITCH_INTERVAL)
    }

    private fun bindItem(view: View, item: SwitcherItem) {
        val binding = ItemSwitcherViewBinding.bind(view)
        binding.ivAvatar.load(item.avatar)
        binding.tvContent.text = item.desc
    }

    /**
     * Values are fractions of the view's own height: the incoming view starts one height below,
     * and the outgoing view ends one height above.
     */
    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = 500 }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSwitch()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(switchRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SWITCH_INTERVAL = 3000L
    }
}
