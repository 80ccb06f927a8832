/*
 * Holds direct references to the views of the layout_guild_p_center_messages layout, so callers
 * can reach them without repeated lookups. inflate builds the view tree from that layout resource
 * and passes its root to bind. bind looks up each required child by ID and calls the private
 * constructor only once all of them are found. The first lookup that fails ends the search, and
 * bind throws a NullPointerException that names the missing resource.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

/**
 * @noinspection ALL
 */
public final class LayoutGuildPCenterMessagesBinding implements ViewBinding {
    /**
     * Root of the bound tree, and the same object bind received. The cast in bind requires the
     * layout's top-level element to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set from a successful lookup in bind. The fields are final, so a
     * binding always refers to the one view tree it was created from.
     */
    @NonNull
    public final TextView chatCountTv;

    @NonNull
    public final TextView collectCountTv;

    @NonNull
    public final View collectDividerView;

    @NonNull
    public final ConstraintLayout collectLy;

    @NonNull
    public final TextView collectTitleTv;

    @NonNull
    public final ConstraintLayout ditchThroughLy;

    @NonNull
    public final TextView ditchThroughTitleTv;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View seenMeDividerView;

    @NonNull
    public final ConstraintLayout seenMeLy;

    @NonNull
    public final TextView seenMeTitleTv;

    @NonNull
    public final TextView signCountTv;

    @NonNull
    public final View signedDividerView;

    @NonNull
    public final ConstraintLayout signedLy;

    @NonNull
    public final TextView signedTitleTv;

    @NonNull
    public final TextView viewMeCountTv;

    /**
     * Private, so bind is the only way to get an instance. Every argument has already been checked
     * as non-null by the time it gets here.
     */
    private LayoutGuildPCenterMessagesBinding(@NonNull LinearLayout rootView, @NonNull TextView chatCountTv,
            @NonNull TextView collectCountTv, @NonNull View collectDividerView,
            @NonNull ConstraintLayout collectLy, @NonNull TextView collectTitleTv,
            @NonNull ConstraintLayout ditchThroughLy, @NonNull TextView ditchThroughTitleTv,
            @NonNull View dividerView, @NonNull View seenMeDividerView,
            @NonNull ConstraintLayout seenMeLy, @NonNull TextView seenMeTitleTv,
            @NonNull TextView signCountTv, @NonNull View signedDividerView,
            @NonNull ConstraintLayout signedLy, @NonNull TextView signedTitleTv,
            @NonNull TextView viewMeCountTv) {
        this.rootView = rootView;
        this.chatCountTv = chatCountTv;
        this.collectCountTv = collectCountTv;
        this.collectDividerView = collectDividerView;
        this.collectLy = collectLy;
        this.collectTitleTv = collectTitleTv;
        this.ditchThroughLy = ditchThroughLy;
        this.ditchThroughTitleTv = ditchThroughTitleTv;
        this.dividerView = dividerView;
        this.seenMeDividerView = seenMeDividerView;
        this.seenMeLy = seenMeLy;
        this.seenMeTitleTv = seenMeTitleTv;
        this.signCountTv = signCountTv;
        this.signedDividerView = signedDividerView;
        this.signedLy = signedLy;
        this.signedTitleTv = signedTitleTv;
        this.viewMeCountTv = viewMeCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root instead of looking it up again. Callers add this view to a
        // hierarchy or hand it to an activity.
        return rootView;
    }

    @NonNull
    public static LayoutGuildPCenterMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildPCenterMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is requested. With true, LayoutInflater returns the
        // parent instead of the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.layout_guild_p_center_messages, parent, false);
        // When requested, attaches the root manually by appending it as the last child of parent,
        // so parent must be non-null in this case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildPCenterMessagesBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup. After a break, it therefore names the
        // view that was not found.
        int id;
        // Labeled block. Any break skips the return and falls through to the error path below.
        missingId: {
            id = R.id.chat_count_tv;
            // findChildViewById searches the children below rootView and does not match rootView
            // itself.
            TextView chatCountTv = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order, so only the first missing view is reported. For
            // example, if both collect_ly and signed_ly are absent, the message names collect_ly.
            if (chatCountTv == null) {
                break missingId;
            }

            id = R.id.collect_count_tv;
            TextView collectCountTv = ViewBindings.findChildViewById(rootView, id);
            if (collectCountTv == null) {
                break missingId;
            }

            id = R.id.collect_divider_view;
            View collectDividerView = ViewBindings.findChildViewById(rootView, id);
            if (collectDividerView == null) {
                break missingId;
            }

            id = R.id.collect_ly;
            ConstraintLayout collectLy = ViewBindings.findChildViewById(rootView, id);
            if (collectLy == null) {
                break missingId;
            }

            id = R.id.collect_title_tv;
            TextView collectTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (collectTitleTv == null) {
                break missingId;
            }

            id = R.id.ditch_through_ly;
            ConstraintLayout ditchThroughLy = ViewBindings.findChildViewById(rootView, id);
            if (ditchThroughLy == null) {
                break missingId;
            }

            id = R.id.ditch_through_title_tv;
            TextView ditchThroughTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (ditchThroughTitleTv == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.seen_me_divider_view;
            View seenMeDividerView = ViewBindings.findChildViewById(rootView, id);
            if (seenMeDividerView == null) {
                break missingId;
            }

            id = R.id.seen_me_ly;
            ConstraintLayout seenMeLy = ViewBindings.findChildViewById(rootView, id);
            if (seenMeLy == null) {
                break missingId;
            }

            id = R.id.seen_me_title_tv;
            TextView seenMeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (seenMeTitleTv == null) {
                break missingId;
            }

            id = R.id.sign_count_tv;
            TextView signCountTv = ViewBindings.findChildViewById(rootView, id);
            if (signCountTv == null) {
                break missingId;
            }

            id = R.id.signed_divider_view;
            View signedDividerView = ViewBindings.findChildViewById(rootView, id);
            if (signedDividerView == null) {
                break missingId;
            }

            id = R.id.signed_ly;
            ConstraintLayout signedLy = ViewBindings.findChildViewById(rootView, id);
            if (signedLy == null) {
                break missingId;
            }

            id = R.id.signed_title_tv;
            TextView signedTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (signedTitleTv == null) {
                break missingId;
            }

            id = R.id.view_me_count_tv;
            TextView viewMeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (viewMeCountTv == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new LayoutGuildPCenterMessagesBinding((LinearLayout) rootView, chatCountTv,
                    collectCountTv, collectDividerView, collectLy, collectTitleTv, ditchThroughLy,
                    ditchThroughTitleTv, dividerView, seenMeDividerView, seenMeLy, seenMeTitleTv,
                    signCountTv, signedDividerView, signedLy, signedTitleTv, viewMeCountTv);
        }
        // getResourceName returns the full package:type/entry form. This makes the message point
        // to the exact ID in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time instead of leaving a null field that would only fail later, far from
        // its cause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
