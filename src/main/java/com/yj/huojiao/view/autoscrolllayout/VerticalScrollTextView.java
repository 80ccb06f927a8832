/*
 * Scrolls a list of strings in one line using two overlapping TextViews. Each step puts the
 * current string on the top view and the next string on the bottom view. It then animates the top
 * view out and the bottom view in by the measured height. A Handler repeats message 0 every
 * sleepTime milliseconds while mIsRun is set; startPlay and stopPlay set that flag and clear
 * pending messages. Direction and animation duration can come from layout attributes.
 */
package com.yj.huojiao.view.autoscrolllayout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.RelativeLayout;

import com.yj.huojiao.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Both TextViews sit vertically centred in the same spot; only their translationY separates them
 * during a step.
 */
public class VerticalScrollTextView extends RelativeLayout {
    /**
     * Main
     */
    private TextView mTextContentTop;
    private TextView mTextContentBottom;
    /**
     * Data
     */
    private List<String> mDataSource;
    /**
     * Index of the string showing once the current step ends; it wraps to 0 after the last item.
     */
    private int mCurrentItemIndex;
    /**
     * 睡眠时间
     */
    private int sleepTime = SLEEP_TIME;
    /**
     * Pause between steps, in milliseconds.
     */
    private static final int SLEEP_TIME = 3 * 1000;
    /**
     * 动画执行时间间隔
     */
    private int animDuration = ANIM_DURATION;
    /**
     * Default step animation length, in milliseconds.
     */
    private static final int ANIM_DURATION = 1 * 1000;

    /**
     * The handler checks this before each step, so clearing it ends the loop.
     */
    protected boolean mIsRun;
    private Handler mHandler;

    /**
     * 滚动方向
     */
    private int scrollOrientation;

    /**
     * 控件高度,包含父类限制的高度
     */
    private int heightSize;

    /**
     * Built in code, this view keeps the default duration and the upward direction.
     */
    public VerticalScrollTextView(Context context) {
        super(context);
        init(context);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalScrollTextView);
        animDuration = typedArray.getInt(0, ANIM_DURATION);
        // Attributes are read by index in the styleable. Orientation 0 moves the text upward, with
        // the top view going to -height and the bottom view coming from +height; any other value
        // moves it downward.
        scrollOrientation = typedArray.getInt(1,0);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        initTextView(context);
        // The same LayoutParams object is shared by both views.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(mTextContentTop, layoutParams);
        addView(mTextContentBottom, layoutParams);
        // The handler holds this view only through a weak reference, so pending messages do not
        // hold it strongly.
        mHandler = new SliderScrollHandler(this);
    }

    private void initTextView(Context context) {
        mTextContentTop = createTextView(context);
        mTextContentBottom = createTextView(context);
    }

    private TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setTextColor(0xFF666666);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the animations, which move each view by exactly this height; it is 0 until
        // the first measure.
        heightSize = getMeasuredHeight();
    }

    private void resetData() {
        // Null or empty data leaves the current texts unchanged.
        if (mDataSource == null || mDataSource.size() == 0) {
            return;
        }
        mTextContentTop.setText(mDataSource.get(0));
        // The bottom view is cleared, so only the first string shows before the first step.
        mTextContentBottom.setText("");

    }


    private static class SliderScrollHandler extends Handler {
        private WeakReference<VerticalScrollTextView> mSliderView;

        SliderScrollHandler(VerticalScrollTextView sliderScrollTextView) {
            mSliderView = new WeakReference<>(sliderScrollTextView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 0:
                    // The message is re-sent only while the view is still referenced and running,
                    // so a collected view or stopPlay ends the loop.
                    if (mSliderView.get() != null && mSliderView.get().mIsRun) {
                        VerticalScrollTextView sliderScrollTextView = mSliderView.get();
                        sliderScrollTextView.autoSlider();
                        sendEmptyMessageDelayed(0, mSliderView.get().sleepTime);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 自动轮播
     */
    private void autoSlider() {
        // With fewer than two strings nothing animates, but the handler keeps rescheduling.
        if (mDataSource == null || mDataSource.size() < 2) {
            return;
        }
        //top
        mTextContentTop.setText(mDataSource.get(mCurrentItemIndex));
        //下一帧
        if (mCurrentItemIndex == mDataSource.size() - 1) {
            mCurrentItemIndex = 0;
        } else {
            mCurrentItemIndex++;
        }
        //bottom
        mTextContentBottom.setText(mDataSource.get(mCurrentItemIndex));
        startTopAnim();
        startBottomAnim();
    }

    private void startTopAnim() {
        int dstValue = scrollOrientation == 0?-heightSize:heightSize;
        // Each step starts the top view from 0, so it snaps back before it moves out again.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTextContentTop, "translationY", 0, dstValue);
        objectAnimator.setDuration(animDuration);
        objectAnimator.start();
    }

    private void startBottomAnim() {
        int dstValue = scrollOrientation == 0?heightSize:-heightSize;
        // The bottom view comes in from one height away and ends at 0, where the top view started.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTextContentBottom, "translationY", dstValue, 0);
        objectAnimator.setDuration(animDuration);
        objectAnimator.start();
    }

    public void setDataSource(List<String> dataSource) {
        // Playback does not stop; the next step animates from item 0 to item 1.
        this.mDataSource = dataSource;
        //重置数据
        mCurrentItemIndex = 0;
        resetData();
    }

    public void startPlay() {
        if (mHandler != null) {
            this.mIsRun = true;
            // Pending messages are removed first, so repeated calls do not start parallel loops.
            mHandler.removeCallbacksAndMessages(null);
            // The first step waits a full sleepTime.
            mHandler.sendEmptyMessageDelayed(0, sleepTime);
        }
    }

    public void stopPlay() {
        if (mHandler != null) {
            this.mIsRun = false;
            // Running animations are not cancelled and finish on their own.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
