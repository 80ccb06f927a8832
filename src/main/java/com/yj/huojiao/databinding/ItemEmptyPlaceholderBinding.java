/*
 * Gives typed access to the item_empty_placeholder layout, a single view with no children. The
 * binding just keeps and returns that root.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemEmptyPlaceholderBinding implements ViewBinding {
    /**
     * Typed as plain View, so any root view type is accepted and no cast is needed.
     */
    @NonNull
    private final View rootView;

    private ItemEmptyPlaceholderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyPlaceholderBinding bind(@NonNull View rootView) {
        // No lookup or cast would fail on null here, so this check is the only guard against
        // storing a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Wraps whatever view is given, with no type check.
        return new ItemEmptyPlaceholderBinding(rootView);
    }
}
