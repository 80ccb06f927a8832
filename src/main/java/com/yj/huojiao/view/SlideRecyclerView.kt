/*
 * Lets each RecyclerView item be dragged left to reveal a menu, which is the item's last child, by
 * scrolling the item's content. On down, onInterceptTouchEvent picks the touched item and its menu
 * width. It takes over the gesture once a mostly horizontal move passes the touch slop.
 * onTouchEvent then scrolls the item between 0 and the menu width. On release it snaps the item
 * open or shut with a Scroller that computeScroll drives frame by frame. Sliding works only after
 * setItemIsSlide(true), and touching another item while one is open closes that one first.
 */
package com.yj.huojiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 条目可左滑露出菜单的 RecyclerView：条目布局的最后一个子 View 是菜单（放在条目宽度之外），
 * 左滑时把条目内容向左滚动菜单的宽度
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The smallest move, in pixels, that counts as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null

    private var itemIsSlide = false //条目是否可以左滑
    private var isSliding = false //正在左滑条目
    private var slideItem: ViewGroup? = null //左滑的（或已打开菜单的）条目
    /**
     * Width of the touched item's last child; 0 means the item has no menu and cannot slide.
     */
    private var menuWidth = 0
    private var firstX = 0f
    private var firstY = 0f
    /**
     * firstX and firstY hold the down point for the intercept test; lastX is the previous x, used
     * to turn each move into a scroll step.
     */
    private var lastX = 0f

    /**
     * 是否有条目的菜单处于打开状态
     */
    val isOpen: Boolean
        get() = slideItem?.let { it.scrollX != 0 } ?: false

    fun setItemIsSlide(isSlide: Boolean) {
        itemIsSlide = isSlide
    }

    /**
     * 关闭已打开的菜单
     */
    fun closeMenu() {
        slideItem?.let {
            if (it.scrollX != 0) {
                // Animates scrollX back to 0; computeScroll applies each step to slideItem.
                scroller.startScroll(it.scrollX, 0, -it.scrollX, 0)
                invalidate()
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (!itemIsSlide) return super.onInterceptTouchEvent(e)
        val x = e.x
        val y = e.y
        obtainVelocity(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any running snap, so the item stays where the finger catches
                // it.
                if (!scroller.isFinished) scroller.abortAnimation()
                firstX = x
                firstY = y
                lastX = x
                val touched = findChildViewUnder(x, y) as? ViewGroup
                if (slideItem != null && slideItem != touched && isOpen) {
                    //点到其它条目时先关闭已打开的菜单
                    closeMenu()
                    // The down is consumed here, so the tapped item does not receive this gesture.
                    return true
                }
                slideItem = touched
                // Only items with at least two children have a menu, and its width is read from
                // the laid-out view.
                menuWidth = touched?.takeIf { it.childCount > 1 }?.let { it.getChildAt(it.childCount - 1).width } ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - firstX
                val dy = y - firstY
                // Example: slop 16, dx -30, dy 10 is a horizontal swipe and is intercepted. Either
                // direction is taken, because onTouchEvent clamps the scroll.
                if (menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isSliding = true
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> releaseVelocity()
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val item = slideItem
        if (!isSliding || item == null) return super.onTouchEvent(e)
        obtainVelocity(e)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // lastX - x is positive when the finger moves left, which raises scrollX and
                // reveals the menu.
                val dx = (lastX - e.x).toInt()
                // Example: menu 200, scrollX 180, dx 50 gives 230, clamped to 200.
                val target = (item.scrollX + dx).coerceIn(0, menuWidth)
                item.scrollTo(target, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = velocityTracker
                // Velocity is in pixels per second.
                tracker?.computeCurrentVelocity(1000)
                val xVelocity = tracker?.xVelocity ?: 0f
                // A fast left fling opens and a fast right fling closes. Otherwise the item opens
                // if at least half the menu shows; with a 200 menu, scrollX 100 opens.
                val open = when {
                    xVelocity < -SNAP_VELOCITY -> true
                    xVelocity > SNAP_VELOCITY -> false
                    else -> item.scrollX >= menuWidth / 2
                }
                val to = if (open) menuWidth else 0
                scroller.startScroll(item.scrollX, 0, to - item.scrollX, 0)
                invalidate()
                isSliding = false
                releaseVelocity()
            }
        }
        // While sliding, every event is consumed, so RecyclerView does not scroll the list.
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Keeps invalidating until the Scroller finishes, moving slideItem one step per frame.
            slideItem?.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    private fun obtainVelocity(e: MotionEvent) {
        // One tracker is reused for the whole gesture and recycled on up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(e)
    }

    private fun releaseVelocity() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    companion object {
        private const val SNAP_VELOCITY = 600
    }
}
