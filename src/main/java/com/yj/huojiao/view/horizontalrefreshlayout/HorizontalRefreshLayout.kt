/*
 * Holds one content view with optional left and right headers kept just outside its edges, and
 * pulls a header in when a horizontal drag goes past the content's end. onInterceptTouchEvent
 * picks a side once a mostly horizontal move passes the touch slop and the content cannot scroll
 * further that way. onTouchEvent then grows the pull distance at half the finger speed. On release
 * it either holds the header at the refresh distance and fires the callback, or animates the
 * header away. applyDistance turns dragSide and distance into translations for the content and
 * both headers. onRefreshComplete retracts the header, and while refreshing or animating, touches
 * are not intercepted.
 */
package com.yj.huojiao.view.horizontalrefreshlayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.max

/**
 * 横向刷新布局：内容（如 ViewPager2）滑到最左边后继续右拉，露出左侧刷新头，松手刷新；
 * 滑到最右边后继续左拉，露出右侧刷新头，松手加载更多
 */
class HorizontalRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Lower limit for the pull needed to refresh: 60dp in pixels.
     */
    private val minRefreshDistance =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics)

    private var leftHeader: RefreshHeader? = null
    private var rightHeader: RefreshHeader? = null
    private var leftHeaderView: View? = null
    private var rightHeaderView: View? = null
    private var refreshCallback: RefreshCallBack? = null

    /**
     * Stays set until a retract animation ends, so a held header keeps its side.
     */
    private var dragSide = NONE //正在拉出的一侧
    private var distance = 0f //刷新头拉出的距离
    private var isRefreshing = false
    private var startX = 0f
    private var startY = 0f
    private var lastX = 0f
    private var animator: ValueAnimator? = null

    /**
     * @param side LEFT（0）左侧刷新头，RIGHT（1）右侧刷新头
     */
    fun setRefreshHeader(header: RefreshHeader, side: Int) {
        val view = header.getView(this)
        // A side's old header view is removed before the new one is added, so each side has at
        // most one header view.
        if (side == LEFT) {
            leftHeaderView?.let { removeView(it) }
            leftHeader = header
            leftHeaderView = view
        } else {
            rightHeaderView?.let { removeView(it) }
            rightHeader = header
            rightHeaderView = view
        }
        // Headers fill the height at their edge; applyDistance then moves them just outside it.
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            gravity = (if (side == LEFT) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
        })
        applyDistance()
    }

    fun setRefreshCallback(callback: RefreshCallBack) {
        refreshCallback = callback
    }

    /**
     * 刷新完成，收起刷新头
     */
    fun onRefreshComplete() {
        isRefreshing = false
        // Retracts only if a header is out; the side resets to NONE when the animation ends.
        if (dragSide != NONE) animateTo(0f)
    }

    private fun contentView(): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only the first child that is neither header is treated as content and moved.
            if (child !== leftHeaderView && child !== rightHeaderView) return child
        }
        return null
    }

    private fun headerView(side: Int) = if (side == LEFT) leftHeaderView else rightHeaderView

    private fun header(side: Int) = if (side == LEFT) leftHeader else rightHeader

    /**
     * The pull needed to refresh is the header's width, but at least 60dp; a 40dp-wide header
     * still needs 60dp.
     */
    private fun refreshDistance(): Float = max(headerView(dragSide)?.width?.toFloat() ?: 0f, minRefreshDistance)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-applied because header widths are known only after layout.
        applyDistance()
    }

    private fun applyDistance() {
        val shown = if (dragSide == NONE) 0f else distance
        contentView()?.translationX = when (dragSide) {
            LEFT -> shown
            RIGHT -> -shown
            else -> 0f
        }
        // The left header rests one width left of its edge and moves right by the pull; at a
        // distance equal to its width it is fully shown.
        leftHeaderView?.let { it.translationX = -it.width + if (dragSide == LEFT) shown else 0f }
        // The right header mirrors the left: it rests one width right of its edge and moves left
        // by the pull.
        rightHeaderView?.let { it.translationX = it.width - if (dragSide == RIGHT) shown else 0f }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While refreshing or settling, gestures go straight to the content.
        if (isRefreshing || animator?.isRunning == true) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    val content = contentView()
                    val side = when {
                        // canScrollHorizontally(-1) false means the content is at its left end; no
                        // content also counts as at the end.
                        dx > 0 && leftHeader != null && content?.canScrollHorizontally(-1) != true -> LEFT
                        dx < 0 && rightHeader != null && content?.canScrollHorizontally(1) != true -> RIGHT
                        else -> NONE
                    }
                    if (side != NONE) {
                        dragSide = side
                        distance = 0f
                        lastX = ev.x
                        header(side)?.onStart(side, headerView(side)!!)
                        // From here on, the rest of the gesture comes to onTouchEvent.
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dragSide == NONE || isRefreshing) return super.onTouchEvent(event)
        val header = header(dragSide) ?: return false
        val view = headerView(dragSide)!!
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The delta is positive when pulling away from the edge, on either side.
                val delta = (event.x - lastX) * if (dragSide == LEFT) 1 else -1
                lastX = event.x
                // Half the finger movement, never below 0; 100px of pull adds 50. The progress
                // given to the header is distance over refresh distance and can go above 1.
                distance = max(0f, distance + delta * DRAG_RATE)
                applyDistance()
                header.onDragging(distance, distance / refreshDistance(), view)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val refreshDistance = refreshDistance()
                // Only a real lift past the threshold refreshes; a cancel always retracts.
                if (event.actionMasked == MotionEvent.ACTION_UP && distance >= refreshDistance) {
                    header.onReadyToRelease(view)
                    isRefreshing = true
                    // Settles at exactly the refresh distance with dragSide kept, so the header
                    // stays visible until onRefreshComplete.
                    animateTo(refreshDistance)
                    header.onRefreshing(view)
                    if (dragSide == LEFT) refreshCallback?.onLeftRefreshing() else refreshCallback?.onRightRefreshing()
                } else {
                    animateTo(0f)
                }
            }
        }
        return true
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        // Starts from the current distance, so a new animation continues from wherever the last
        // one stopped.
        animator = ValueAnimator.ofFloat(distance, target).apply {
            duration = ANIM_DURATION
            addUpdateListener {
                distance = it.animatedValue as Float
                applyDistance()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only a full retract clears the side; stopping at the refresh distance keeps
                    // the header out.
                    if (target == 0f) {
                        dragSide = NONE
                        applyDistance()
                    }
                }
            })
            start()
        }
    }

    companion object {
        /**
         * LEFT and RIGHT are the side values for setRefreshHeader; NONE means no header is pulled
         * out.
         */
        const val LEFT = 0
        const val RIGHT = 1
        private const val NONE = -1
        private const val DRAG_RATE = 0.5f
        private const val ANIM_DURATION = 200L
    }
}
