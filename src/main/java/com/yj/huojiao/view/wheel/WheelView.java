/*
 * Draws a vertical picker from an ArrayWheelAdapter without child views: onDraw fetches the
 * adapter views around currentItem, lays each one out at the item height and draws it shifted by
 * scrollingOffset, then paints fades and two lines around the middle slot. Drags go to doScroll,
 * which adds pixels to scrollingOffset, turns each full item height into a change of currentItem
 * kept within the list, and tells the listeners. A fast release starts a Scroller fling that
 * computeScroll replays through doScroll; a slow release or the end of a fling calls justify,
 * which animates the leftover offset to an item boundary.
 */
package com.yj.huojiao.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动或快速滑动选择一项，停下时对齐到中间一项，当前项改变时通知 OnWheelChangedListener
 */
public class WheelView extends View {

    /** 可见项数 */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Milliseconds for the snap animation that justify starts.
     */
    private static final int SCROLL_DURATION = 300;
    /**
     * Fade from nearly opaque white to transparent, drawn top-to-bottom for the upper shadow and
     * bottom-to-top for the lower one.
     */
    private static final int[] SHADOW_COLORS = new int[]{0xEEFFFFFF, 0x00FFFFFF};

    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem = 0;
    /**
     * 0 means not measured yet; getItemHeight fills it from the first item, and setViewAdapter
     * resets it.
     */
    private int itemHeight = 0;
    /** 相对当前项的滚动距离，正数表示内容向上移（朝后面的项） */
    private int scrollingOffset = 0;

    private boolean drawShadows = true;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Views kept per drawing slot so the adapter can reuse them as convertView on the next frame;
     * slot 0 is for currentItem minus 3.
     */
    private final List<View> itemViews = new ArrayList<>();

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * True only during a fling, so the end of the Scroller motion leads to justify; a snap started
     * by justify leaves it false, so the snap's end does not call justify again.
     */
    private boolean isFling;
    /**
     * Last Scroller Y seen by computeScroll; fling and snap both start the Scroller at 0, so this
     * is reset to 0 before each.
     */
    private int lastScrollY;
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        linePaint.setColor(0xFFDDDDDD);
        // The lines are 1dp wide and light grey until setLineColorStr changes the color.
        linePaint.setStrokeWidth(dp(1));
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    /**
     * 设置数据，当前项回到第一项
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Stops any running fling or snap and drops the cached views and item height, which were
        // built from the previous adapter; listeners are not told that currentItem went back to 0.
        scroller.forceFinished(true);
        currentItem = 0;
        scrollingOffset = 0;
        itemHeight = 0;
        itemViews.clear();
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // With 10 items, setCurrentItem(15) selects 9 and -2 selects 0; the jump is not animated,
        // and listeners hear only of an actual change.
        index = Math.max(0, Math.min(index, count - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public boolean getDrawShadows() {
        return drawShadows;
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    /**
     * 设置中间选中项上下两条线的颜色，如 "#00000000"
     */
    public void setLineColorStr(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        linePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        // Iterating a copy lets a listener add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        if (itemHeight == 0) {
            if (getItemsCount() > 0) {
                // Measures item 0 at the wheel's width (unbounded before layout) with unbounded
                // height, and every item is taken to be that tall.
                View view = viewAdapter.getItem(0, null, null);
                int widthSpec = getWidth() > 0 ? MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = view.getMeasuredHeight();
            }
            // With no items, or an item 0 that measures 0 high, 40dp is returned without being
            // cached, so measuring is tried again on the next call.
            if (itemHeight <= 0) {
                return (int) dp(40);
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        // Asks for five rows; 80-px items give 400 px, which resolveSize then limits by the
        // parent's spec.
        int height = getItemHeight() * VISIBLE_ITEMS;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        // Top of the middle slot: in a 400-px view with 80-px items it is 160, so the selected
        // item spans 160 to 240, where the two lines are drawn.
        float centerTop = (getHeight() - itemHeight) / 2f;
        int count = getItemsCount();
        if (count > 0) {
            // Draws three items on each side (half is 3), one more than fits, so an item coming in
            // at an edge is drawn while scrolling.
            int half = VISIBLE_ITEMS / 2 + 1;
            int slot = 0;
            for (int index = currentItem - half; index <= currentItem + half; index++, slot++) {
                // Indexes outside the list are skipped but still use up a slot, so each slot keeps
                // a fixed distance from currentItem.
                if (index < 0 || index >= count) {
                    continue;
                }
                View convertView = slot < itemViews.size() ? itemViews.get(slot) : null;
                View view = viewAdapter.getItem(index, convertView, null);
                while (itemViews.size() <= slot) {
                    itemViews.add(null);
                }
                itemViews.set(slot, view);
                view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
                view.layout(0, 0, getWidth(), itemHeight);
                canvas.save();
                // Each item sits (index - currentItem) rows from the middle, moved up by
                // scrollingOffset: with offset 30 and rows of 80, the next item's top is at 160 +
                // 80 - 30 = 210.
                canvas.translate(0, centerTop + (index - currentItem) * itemHeight - scrollingOffset);
                view.draw(canvas);
                canvas.restore();
            }
        }
        if (drawShadows) {
            if (topShadow == null) {
                topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOW_COLORS);
                bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOW_COLORS);
            }
            // The shadows cover only the areas above and below the middle slot, so the selected
            // item is never shaded.
            int shadowHeight = (int) centerTop;
            topShadow.setBounds(0, 0, getWidth(), shadowHeight);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling or snap in progress, and the parent is asked not to
                // intercept the drag.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive delta, which moves the content up toward
                // later items.
                doScroll((int) (lastTouchY - event.getY()));
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Only an ACTION_UP faster than the system minimum flings; a cancel or a slow
                // release snaps at once.
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(velocityY) > minFlingVelocity) {
                    isFling = true;
                    lastScrollY = 0;
                    // Velocity is negated so that an upward swipe (negative velocityY) scrolls
                    // toward later items, as in doScroll; the very wide limits leave stopping at
                    // the ends to doScroll.
                    scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                } else {
                    justify();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Feeds the Scroller's change since the last frame into doScroll, so flings and snaps
            // go through the same clamping as drags.
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                onScrollFinished();
            } else {
                invalidate();
            }
        } else if (isFling) {
            onScrollFinished();
        }
    }

    private void onScrollFinished() {
        if (isFling) {
            isFling = false;
            justify();
        }
    }

    /**
     * 滚动 delta 像素，跨过一项的高度时改变当前项；不能滚过第一项和最后一项
     */
    private void doScroll(int delta) {
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        scrollingOffset += delta;
        // Integer division truncates toward zero: with an item height of 80, an offset of 170
        // gives 2 steps and a leftover of 10, and -170 gives -2 steps and a leftover of -10.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem + steps;
        // At the ends the steps are cut back so that currentItem stays within 0 to count-1: from
        // currentItem 1 with offset -250, steps becomes -1 and the leftover -170, which the next
        // check clears.
        if (pos < 0) {
            steps = -currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = count - 1 - currentItem;
            pos = count - 1;
        }
        int offset = scrollingOffset - steps * itemHeight;
        // Leftover offset pointing past the first or last item is dropped, and a fling there is
        // stopped so that computeScroll ends it and justify runs.
        if ((pos == 0 && offset < 0) || (pos == count - 1 && offset > 0)) {
            offset = 0;
            if (isFling) {
                scroller.forceFinished(true);
            }
        }
        scrollingOffset = offset;
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    /**
     * 停下时对齐到最近的一项
     */
    private void justify() {
        // A leftover of up to half an item scrolls back to 0 and a larger one scrolls on to the
        // next item: with items 80 high, an offset of 50 gives delta 30, which doScroll turns into
        // one step, and an offset of 30 gives delta -30.
        if (scrollingOffset == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int delta = -scrollingOffset;
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            delta = scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, delta, SCROLL_DURATION);
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
