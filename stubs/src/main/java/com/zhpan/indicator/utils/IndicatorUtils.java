// Stands in for zhpan IndicatorView's helper (com.zhpan.indicator.utils.IndicatorUtils). dp2px gives
// a float: the app passes its result straight to IndicatorView.setSliderGap(float).
package com.zhpan.indicator.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class IndicatorUtils {
    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
