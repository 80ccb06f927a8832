/*
 * Binds layout_guild_settled_examine_ing, a LinearLayout root holding one required TextView.
 * inflate builds the tree and calls bind. bind resolves that TextView and returns it together with
 * the root, or throws if it is absent.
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

public final class LayoutGuildSettledExamineIngBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView underReviewTipsTv;

    private LayoutGuildSettledExamineIngBinding(@NonNull LinearLayout rootView,
            @NonNull TextView underReviewTipsTv) {
        this.rootView = rootView;
        this.underReviewTipsTv = underReviewTipsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildSettledExamineIngBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildSettledExamineIngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_guild_settled_examine_ing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildSettledExamineIngBinding bind(@NonNull View rootView) {
        // A single lookup, so the missing-view check is inline rather than a labeled block.
        int id = R.id.under_review_tips_tv;
        TextView underReviewTipsTv = ViewBindings.findChildViewById(rootView, id);
        if (underReviewTipsTv == null) {
            // The message includes the full package:type/entry name of under_review_tips_tv.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes a LinearLayout root.
        return new LayoutGuildSettledExamineIngBinding((LinearLayout) rootView, underReviewTipsTv);
    }
}
