/*
 * Gives typed access to the item_broadcast_platform layout, whose only view is a TextView. The
 * root and tvCpItem are therefore the same object, and bind needs no child lookup.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemBroadcastPlatformBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvCpItem;

    private ItemBroadcastPlatformBinding(@NonNull TextView rootView, @NonNull TextView tvCpItem) {
        this.rootView = rootView;
        this.tvCpItem = tvCpItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBroadcastPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBroadcastPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_broadcast_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBroadcastPlatformBinding bind(@NonNull View rootView) {
        // No lookup touches rootView before the casts, and casting null succeeds. Without this
        // check, a null would yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the text view, so the same reference fills both fields.
        TextView tvCpItem = (TextView) rootView;

        return new ItemBroadcastPlatformBinding((TextView) rootView, tvCpItem);
    }
}
