// Stands in for RecyclerViewDivider's entry point (com.fondesa.recyclerviewdivider.DividerDecoration):
// builder(context) starts a divider decoration.
package com.fondesa.recyclerviewdivider;

import android.content.Context;

public class DividerDecoration {
    public static DividerBuilder builder(Context context) {
        return new DividerBuilder(context);
    }
}
