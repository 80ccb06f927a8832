// Stands in for RecyclerViewDivider's builder (com.fondesa.recyclerviewdivider.DividerBuilder):
// the divider's size (in the given TypedValue unit) and color. Defaults: 1dp, transparent.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class DividerBuilder {
    private final Context context;
    private int sizePx;
    /**
     * Transparent by default here, whereas the library takes its default divider from the theme's
     * android:listDivider.
     */
    private int color = Color.TRANSPARENT;

    DividerBuilder(Context context) {
        this.context = context;
        sizePx = toPx(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    private int toPx(int size, int unit) {
        return Math.round(TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics()));
    }

    public DividerBuilder size(int size, int unit) {
        sizePx = toPx(size, unit);
        return this;
    }

    public DividerBuilder color(int color) {
        this.color = color;
        return this;
    }

    public BaseDividerItemDecoration build() {
        return new BaseDividerItemDecoration(sizePx, color);
    }
}
