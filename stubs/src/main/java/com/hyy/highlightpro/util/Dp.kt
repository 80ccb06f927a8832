// Stands in for HighlightPro's dp helpers (com.hyy.highlightpro.util): dp to pixels with the
// system's display density.
package com.hyy.highlightpro.util

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Int
    get() = toFloat().dp.toInt()
