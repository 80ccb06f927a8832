/*
 * Binds layout_guild_p_center_other_service, a LinearLayout root with a single required
 * RecyclerView. inflate creates the tree and calls bind, which resolves that one child and wraps
 * it with the root.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutGuildPCenterOtherServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView otherServiceRv;

    private LayoutGuildPCenterOtherServiceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView otherServiceRv) {
        this.rootView = rootView;
        this.otherServiceRv = otherServiceRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildPCenterOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildPCenterOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_guild_p_center_other_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildPCenterOtherServiceBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block; the missing-view check and throw sit
        // inline.
        int id = R.id.other_service_rv;
        RecyclerView otherServiceRv = ViewBindings.findChildViewById(rootView, id);
        if (otherServiceRv == null) {
            // The message carries the full resource name of other_service_rv, for example "Missing
            // required view with ID: <package>:id/other_service_rv".
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the RecyclerView was found; the root must be a LinearLayout for this
        // cast.
        return new LayoutGuildPCenterOtherServiceBinding((LinearLayout) rootView, otherServiceRv);
    }
}
