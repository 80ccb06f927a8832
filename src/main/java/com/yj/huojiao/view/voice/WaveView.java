/*
 * Draws a row of rounded vertical bars centred in the view that bounce in height to show a voice
 * level. addVoiceSize posts a level to a Handler on the constructing thread's looper, which scales
 * each bar's peak by its fixed ratio and starts a self-repeating 16 ms tick. Each tick moves every
 * bar along a BounceInterpolator over its own duration, alternately growing and shrinking between
 * its peak and a 10 px floor, and then invalidates so onDraw paints the rectangles. quit and
 * detaching stop the ticks, and reattaching restarts them if any were pending.
 */
package com.yj.huojiao.view.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View {
    /**
     * Bar width; bars sit 20 px apart centre to centre and start 20 px tall.
     */
    private final float LINE_WIDTH = 10F;
    private final Interpolator mInterpolator = new BounceInterpolator();
    private static final int WHAT_ANIMATION = 1;
    private static final int WHAT_CHANGE_VOICE_SIZE = 2;

    List<DrawLine> drawLines = new ArrayList<>();
    private Paint linePaint;
    private boolean resumeAnimation;

    protected Handler lineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message switches the paint to the dark colour, and only buildDrawLines sets
            // the light one back.
            linePaint.setColor(Color.parseColor("#333333"));
            switch (msg.what) {
                case WHAT_ANIMATION:
                    for (DrawLine drawLine : drawLines) {
                        // Fraction of the bar's phase covered per 16 ms tick: duration 800 gives
                        // 0.02, so a full grow or shrink takes 50 ticks.
                        float progress = 16.0f / drawLine.duration;

                        float timeCompletion = drawLine.timeCompletion + progress;
                        float interpolation = mInterpolator.getInterpolation(timeCompletion);
                        int lineSize = 0;
                        // A shrinking bar goes from maxSize toward 0 and a growing one from 0
                        // toward maxSize, with the bounce shape near the end of each phase.
                        if (drawLine.small) {
                            lineSize = (int) ((1 - interpolation) * drawLine.maxSize);
                        } else {
                            lineSize = (int) (((interpolation) * drawLine.maxSize));
                        }
                        // At the end of a phase the direction flips and the clock restarts, so
                        // bars oscillate until a new level arrives or quit is called.
                        if (timeCompletion >= 1f) {
                            drawLine.small = !drawLine.small;
                            drawLine.timeCompletion = 0.0f;
                        } else {
                            drawLine.timeCompletion = timeCompletion;
                        }
                        // The 10 px floor keeps a bar visible at level zero and at the bottom of a
                        // shrink.
                        lineSize = Math.max(lineSize, 10);
                        // The rectangle is centred on y = 0, and onDraw's translate puts that
                        // point at the view's vertical centre.
                        drawLine.rectF.top = -1.0f * lineSize / 2;
                        drawLine.rectF.bottom = 1.0f * lineSize / 2;
                        drawLine.lineSize = lineSize;
                    }
                    invalidate();
                    // Dropping pending ticks before posting one keeps a single 16 ms loop even
                    // when several messages arrive.
                    removeMessages(WHAT_ANIMATION);
                    sendEmptyMessageDelayed(WHAT_ANIMATION, 16);
                    break;
                case WHAT_CHANGE_VOICE_SIZE:
                    // msg.obj must be an Integer, which addVoiceSize supplies by boxing the level.
                    int curSize = (int) msg.obj;
                    for (DrawLine drawLine : drawLines) {
                        drawLine.timeCompletion = 0.0f;
                        drawLine.small = false;
                        // Level 60 gives peaks from 12 (ratio 0.2) to 60 (ratio 1.0), and every
                        // bar restarts growing from zero.
                        drawLine.maxSize = (int) (curSize * drawLine.rotas);
                    }
                    sendEmptyMessage(WHAT_ANIMATION);
                    break;
            }
        }
    };

    public void addVoiceSize(int voice) {
        Log.e("===分贝addVoiceSize===", String.valueOf(voice));
        Message message = new Message();
        message.what = WHAT_CHANGE_VOICE_SIZE;
        message.obj = voice;
        lineHandler.sendMessage(message);
    }


    public void quit() {
        // Drops all pending ticks and levels, then rebuilds the bars at their idle 20 px height in
        // the light colour.
        lineHandler.removeCallbacksAndMessages(null);
        buildDrawLines();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animation only if ticks or level messages were pending at detach.
        if (resumeAnimation) {
            resumeAnimation = false;
            lineHandler.sendEmptyMessage(WHAT_ANIMATION);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Records whether the animation was running before the queue is cleared, so
        // onAttachedToWindow can resume it.
        resumeAnimation = lineHandler.hasMessages(WHAT_ANIMATION) || lineHandler.hasMessages(WHAT_CHANGE_VOICE_SIZE);
        lineHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Per-bar height multipliers for 17 bars, largest in the middle; they also set each bar's
     * phase length.
     */
    float[] ratios = new float[]{
            0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.5f, 0.3f,
            0.5f, 0.8f, 1.0f, 0.8f, 0.5f, 0.3f,
            0.5f, 0.7f, 0.6f
    };

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        buildDrawLines();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2.0f);
        int count = drawLines.size();
        // Shifts left by half the row so the bars are centred: 17 bars shift by 8 × 20 = 160 px.
        canvas.translate(-(count * 1.0f - 1) / 2 * (LINE_WIDTH * 2), 0);
        for (DrawLine drawLine : drawLines) {
            canvas.drawRoundRect(drawLine.rectF, 5f, 5f, linePaint);
            canvas.translate(LINE_WIDTH * 2, 0);
        }
    }

    public void buildDrawLines() {
        drawLines.clear();
        linePaint.setColor(Color.parseColor("#BBBBBB"));
        for (float ratio : ratios) {
            // The starting rectangle is 10 wide and 20 tall around the origin.
            RectF rect = new RectF((float) (-LINE_WIDTH / 2), (float) (-LINE_WIDTH), (float) (LINE_WIDTH / 2), (float) (LINE_WIDTH));
            DrawLine drawLine = new DrawLine();
            drawLine.maxSize = (int) (LINE_WIDTH * 2);
            drawLine.rectF = rect;
            drawLine.lineSize = (int) (LINE_WIDTH * 2);
            drawLine.rotas = ratio;

            // Lower ratios get longer phases: 1.0 gives 400 ms and 0.2 gives about 2000 ms.
            drawLine.duration = (int) (400 * (1f / ratio));
            drawLines.add(drawLine);
        }

    }

    /**
     * Per-bar state: current rectangle and height, peak height, phase direction, ratio, progress
     * from 0 to 1 within the phase, and phase length in ms.
     */
    private static class DrawLine {
        RectF rectF;
        int lineSize;
        int maxSize;
        /**
         * Starts true, so a freshly built bar shrinks first if ticks run without a level.
         */
        boolean small = true;
        float rotas = 1.0f;
        float timeCompletion = 0.0f;
        int duration = 0;
    }

}
