/*
 * Binds layout_guild_operating_platform: a LinearLayout root holding an empty-state TextView and a
 * RecyclerView. Either inflate path ends in bind, which resolves both children by id, empty_tv
 * first. bind returns them together in one holder, or throws a NullPointerException carrying the
 * resource name of whichever id failed.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutGuildOperatingPlatformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final RecyclerView operatingPlatformRv;

    /**
     * Private, so the only way to obtain an instance is through bind after both children have been
     * found.
     */
    private LayoutGuildOperatingPlatformBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyTv, @NonNull RecyclerView operatingPlatformRv) {
        this.rootView = rootView;
        this.emptyTv = emptyTv;
        this.operatingPlatformRv = operatingPlatformRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildOperatingPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildOperatingPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_guild_operating_platform, parent, false);
        // Attaching is done here rather than by inflate, and it needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildOperatingPlatformBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and can be named
        // by getResourceName.
        int id;
        missingId: {
            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.operating_platform_rv;
            RecyclerView operatingPlatformRv = ViewBindings.findChildViewById(rootView, id);
            if (operatingPlatformRv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must be given the root of this layout or
            // another LinearLayout.
            return new LayoutGuildOperatingPlatformBinding((LinearLayout) rootView, emptyTv,
                    operatingPlatformRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
