// Replacement for zhpan's IndicatorView (com.zhpan.indicator.IndicatorView): one slider per page of
// the ViewPager2 it is bound to, the current page's in the checked color and width. Styles: 0 circle,
// 2 dash (rectangle), 4 round rectangle. Slide modes: 0 normal (the checked slider jumps), 2 smooth
// (it follows the swipe). Orientation 0 lays the sliders out in a row, 1 in a column.
// Defaults: 8dp circles, 8dp apart, light grey with the checked one dark grey.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_ROUND_RECT = 4;
    /**
     * Only slide mode 2 (smooth) gets its own behaviour here. The library's other animated modes,
     * such as worm, scale and color, are not drawn: any value but 2 makes the checked slider jump
     * on page selection, like mode 0.
     */
    private static final int MODE_SMOOTH = 2;
    private static final int HORIZONTAL = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private int style = STYLE_CIRCLE;
    private int slideMode;
    private int orientation = HORIZONTAL;
    private float gap;
    private float sliderHeight;
    private float normalWidth;
    private float checkedWidth;
    private int normalColor = 0xFFDDDDDD;
    private int checkedColor = 0xFF666666;
    private int pageCount;
    private int currentPosition;
    private float positionOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        gap = dp8;
        sliderHeight = dp8;
        normalWidth = dp8;
        checkedWidth = dp8;
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = viewPager.getCurrentItem();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    setPageCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    setPageCount(adapter.getItemCount());
                }
            });
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (slideMode == MODE_SMOOTH) {
                    currentPosition = position;
                    positionOffset = offset;
                    invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (slideMode != MODE_SMOOTH) {
                    currentPosition = position;
                    positionOffset = 0f;
                    invalidate();
                }
            }
        });
        requestLayout();
    }

    private void setPageCount(int count) {
        pageCount = count;
        currentPosition = Math.min(currentPosition, Math.max(count - 1, 0));
        requestLayout();
        invalidate();
    }

    /** How far the checked slider is wider than the others, on each side. */
    private float overhang() {
        return Math.max(0f, (checkedWidth - normalWidth) / 2f);
    }

    private float slotStart(float position) {
        return overhang() + position * (normalWidth + gap);
    }

    private float length() {
        return pageCount == 0 ? 0 : 2 * overhang() + pageCount * normalWidth + (pageCount - 1) * gap;
    }

    private float sliderThickness() {
        return style == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int along = (int) Math.ceil(length());
        int across = (int) Math.ceil(sliderThickness());
        boolean horizontal = orientation == HORIZONTAL;
        setMeasuredDimension(resolveSize(horizontal ? along : across, widthMeasureSpec),
                resolveSize(horizontal ? across : along, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        boolean horizontal = orientation == HORIZONTAL;
        float thickness = sliderThickness();
        float top = ((horizontal ? getHeight() : getWidth()) - thickness) / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageCount; i++) {
            drawSlider(canvas, horizontal, slotStart(i), top, normalWidth, thickness);
        }
        // the checked slider over its page's slot, moved along by the swipe in smooth mode
        paint.setColor(checkedColor);
        float checkedStart = slotStart(currentPosition + positionOffset) - (checkedWidth - normalWidth) / 2f;
        drawSlider(canvas, horizontal, checkedStart, top, checkedWidth, thickness);
    }

    private void drawSlider(Canvas canvas, boolean horizontal, float start, float top, float width, float thickness) {
        if (horizontal) {
            slider.set(start, top, start + width, top + thickness);
        } else {
            slider.set(top, start, top + thickness, start + width);
        }
        if (style == STYLE_CIRCLE) {
            canvas.drawCircle(slider.centerX(), slider.centerY(), width / 2f, paint);
        } else if (style == STYLE_ROUND_RECT) {
            float radius = Math.min(slider.width(), slider.height()) / 2f;
            canvas.drawRoundRect(slider, radius, radius, paint);
        } else {
            canvas.drawRect(slider, paint);
        }
    }
}
