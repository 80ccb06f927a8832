/*
 * Gives typed access to the item_cover_flow layout, which is a single ImageFilterView with no
 * children. The binding only holds and returns that root, typed.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemCoverFlowBinding implements ViewBinding {
    @NonNull
    private final ImageFilterView rootView;

    private ItemCoverFlowBinding(@NonNull ImageFilterView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageFilterView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoverFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoverFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cover_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoverFlowBinding bind(@NonNull View rootView) {
        // The cast below would accept null, so without this check a null root would be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an ImageFilterView.
        return new ItemCoverFlowBinding((ImageFilterView) rootView);
    }
}
