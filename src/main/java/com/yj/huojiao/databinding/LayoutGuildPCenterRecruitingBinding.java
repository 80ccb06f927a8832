/*
 * Binds layout_guild_p_center_recruiting: under a LinearLayout root it holds two FrameLayouts, a
 * RecyclerView and a TextView, all required. inflate creates the tree and hands the root to bind,
 * which checks the four ids in order. bind either returns a holder with every field set or throws
 * naming the first id it failed to find. getRoot returns the root typed as LinearLayout.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutGuildPCenterRecruitingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout guildIndexRecruitEmptyLy;

    @NonNull
    public final FrameLayout recruitingTitleLy;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView toRecruitingBtn;

    private LayoutGuildPCenterRecruitingBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout guildIndexRecruitEmptyLy, @NonNull FrameLayout recruitingTitleLy,
            @NonNull RecyclerView recyclerView, @NonNull TextView toRecruitingBtn) {
        this.rootView = rootView;
        this.guildIndexRecruitEmptyLy = guildIndexRecruitEmptyLy;
        this.recruitingTitleLy = recruitingTitleLy;
        this.recyclerView = recyclerView;
        this.toRecruitingBtn = toRecruitingBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildPCenterRecruitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildPCenterRecruitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params for the inflated root while attachment waits for the
        // addView below. That call runs only when attachToParent is true, and then it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_guild_p_center_recruiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildPCenterRecruitingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from guild_index_recruit_empty_ly to to_recruiting_btn. A null result at any
        // step breaks to the throw with id still set to that step's value, so with recycler_view
        // and to_recruiting_btn both absent, recycler_view is reported.
        missingId: {
            id = R.id.guild_index_recruit_empty_ly;
            FrameLayout guildIndexRecruitEmptyLy = ViewBindings.findChildViewById(rootView, id);
            if (guildIndexRecruitEmptyLy == null) {
                break missingId;
            }

            id = R.id.recruiting_title_ly;
            FrameLayout recruitingTitleLy = ViewBindings.findChildViewById(rootView, id);
            if (recruitingTitleLy == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.to_recruiting_btn;
            TextView toRecruitingBtn = ViewBindings.findChildViewById(rootView, id);
            if (toRecruitingBtn == null) {
                break missingId;
            }

            // Every local here was checked for null above, so the holder's non-null fields are all
            // filled.
            return new LayoutGuildPCenterRecruitingBinding((LinearLayout) rootView,
                    guildIndexRecruitEmptyLy, recruitingTitleLy, recyclerView, toRecruitingBtn);
        }
        // Only reached through a break, when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
