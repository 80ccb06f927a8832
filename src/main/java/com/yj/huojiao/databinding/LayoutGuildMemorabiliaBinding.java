/*
 * Binds the two required children of layout_guild_memorabilia, an empty-state TextView and a
 * MoreTextView, under a LinearLayout root. inflate creates the view tree and delegates to bind.
 * bind searches the root's descendants for each id and either returns the finished holder or
 * throws naming the missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.MoreTextView;

public final class LayoutGuildMemorabiliaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final MoreTextView moreTextView;

    private LayoutGuildMemorabiliaBinding(@NonNull LinearLayout rootView,
            @NonNull TextView emptyTv, @NonNull MoreTextView moreTextView) {
        this.rootView = rootView;
        this.emptyTv = emptyTv;
        this.moreTextView = moreTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildMemorabiliaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildMemorabiliaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_guild_memorabilia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildMemorabiliaBinding bind(@NonNull View rootView) {
        int id;
        // empty_tv is checked before more_text_view, so if both are missing the thrown message
        // names empty_tv.
        missingId: {
            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.more_text_view;
            MoreTextView moreTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreTextView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded, so neither public field can be null; the
            // root must be a LinearLayout for the cast to hold.
            return new LayoutGuildMemorabiliaBinding((LinearLayout) rootView, emptyTv, moreTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
