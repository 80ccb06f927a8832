/*
 * Gives typed access to the item_communicated_recruitment layout: a ConstraintLayout row with two
 * avatars, a state icon, a nested LinearLayout, five text views and two plain line views. Callers
 * get an instance through either inflate overload, which inflates and then calls bind, or through
 * bind on an existing view. bind finds all eleven children in a fixed order and throws on the
 * first one it cannot find, so the public fields are never null on a returned binding.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemCommunicatedRecruitmentBinding implements ViewBinding {
    /**
     * Private. getRoot returns it, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and ivGuildAvatar share the type ImageFilterView, so swapping them compiles. Only
     * the id lookup in bind ties each field to its view.
     */
    @NonNull
    public final ImageFilterView ivAnchorAvatar;

    @NonNull
    public final ImageFilterView ivGuildAvatar;

    @NonNull
    public final ImageView ivItemCommState;

    /**
     * Typed as LinearLayout, so bind fails with ClassCastException, not the missing-view
     * exception, if the view with this id has another type.
     */
    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView tvAnchorName;

    @NonNull
    public final TextView tvAnchorType;

    @NonNull
    public final TextView tvCommTime;

    @NonNull
    public final TextView tvGuildName;

    @NonNull
    public final TextView tvScoutFee;

    /**
     * This field and vLineTop are plain Views, so any view type with those ids is accepted.
     */
    @NonNull
    public final View vLineBottom;

    @NonNull
    public final View vLineTop;

    /**
     * Private constructor. bind is the only caller, and it passes views already checked to be
     * non-null.
     */
    private ItemCommunicatedRecruitmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivAnchorAvatar, @NonNull ImageFilterView ivGuildAvatar,
            @NonNull ImageView ivItemCommState, @NonNull LinearLayout linearLayout3,
            @NonNull TextView tvAnchorName, @NonNull TextView tvAnchorType,
            @NonNull TextView tvCommTime, @NonNull TextView tvGuildName,
            @NonNull TextView tvScoutFee, @NonNull View vLineBottom, @NonNull View vLineTop) {
        this.rootView = rootView;
        this.ivAnchorAvatar = ivAnchorAvatar;
        this.ivGuildAvatar = ivGuildAvatar;
        this.ivItemCommState = ivItemCommState;
        this.linearLayout3 = linearLayout3;
        this.tvAnchorName = tvAnchorName;
        this.tvAnchorType = tvAnchorType;
        this.tvCommTime = tvCommTime;
        this.tvGuildName = tvGuildName;
        this.tvScoutFee = tvScoutFee;
        this.vLineBottom = vLineBottom;
        this.vLineTop = vLineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunicatedRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are dropped and the view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunicatedRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the parent's layout params apply even
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.item_communicated_recruitment, parent, false);
        // A null parent combined with true fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunicatedRecruitmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // The order of the lookups decides which id is reported. For example, if tv_anchor_type
        // and v_line_top are both missing, the message names tv_anchor_type, the sixth lookup, and
        // v_line_top, the eleventh, is never tried.
        missingId: {
            id = R.id.iv_anchor_avatar;
            ImageFilterView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAnchorAvatar == null) {
                break missingId;
            }

            id = R.id.iv_guild_avatar;
            ImageFilterView ivGuildAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGuildAvatar == null) {
                break missingId;
            }

            id = R.id.iv_item_comm_state;
            ImageView ivItemCommState = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCommState == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorName == null) {
                break missingId;
            }

            id = R.id.tv_anchor_type;
            TextView tvAnchorType = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorType == null) {
                break missingId;
            }

            id = R.id.tv_comm_time;
            TextView tvCommTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommTime == null) {
                break missingId;
            }

            id = R.id.tv_guild_name;
            TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuildName == null) {
                break missingId;
            }

            id = R.id.tv_scout_fee;
            TextView tvScoutFee = ViewBindings.findChildViewById(rootView, id);
            if (tvScoutFee == null) {
                break missingId;
            }

            id = R.id.v_line_bottom;
            View vLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (vLineBottom == null) {
                break missingId;
            }

            id = R.id.v_line_top;
            View vLineTop = ViewBindings.findChildViewById(rootView, id);
            if (vLineTop == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemCommunicatedRecruitmentBinding((ConstraintLayout) rootView,
                    ivAnchorAvatar, ivGuildAvatar, ivItemCommState, linearLayout3, tvAnchorName,
                    tvAnchorType, tvCommTime, tvGuildName, tvScoutFee, vLineBottom, vLineTop);
        }
        // Runs only after a break. id holds the failed lookup's id, and getResourceName yields
        // "<package>:id/<name>" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
