/*
 * Gives typed access to the item_apply_record layout: a ConstraintLayout row with an avatar, a
 * nickname, a divider and two StateButtonView buttons. inflate builds the view tree and passes it
 * to bind. bind finds the five children in a fixed order and either wraps them or throws, naming
 * the first id it could not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ItemApplyRecordBinding implements ViewBinding {
    /**
     * Kept private. getRoot returns it, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StateButtonView agreeSbv;

    @NonNull
    public final ImageFilterView avatarIv;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final StateButtonView refuseSbv;

    /**
     * Private, so only bind can create instances, once all five children have been found.
     */
    private ItemApplyRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateButtonView agreeSbv, @NonNull ImageFilterView avatarIv,
            @NonNull View dividerView, @NonNull TextView nicknameTv,
            @NonNull StateButtonView refuseSbv) {
        this.rootView = rootView;
        this.agreeSbv = agreeSbv;
        this.avatarIv = avatarIv;
        this.dividerView = dividerView;
        this.nicknameTv = nicknameTv;
        this.refuseSbv = refuseSbv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout attributes
        // against. The layout params declared on the root element are then dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. Attaching happens below, so the root is
        // available to bind in both cases.
        View root = inflater.inflate(R.layout.item_apply_record, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // Lookups run in the order agree_sbv, avatar_iv, divider_view, nickname_tv, refuse_sbv.
        // For example, if avatar_iv and nickname_tv are both absent, the message names avatar_iv.
        missingId: {
            id = R.id.agree_sbv;
            StateButtonView agreeSbv = ViewBindings.findChildViewById(rootView, id);
            if (agreeSbv == null) {
                break missingId;
            }

            id = R.id.avatar_iv;
            ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.refuse_sbv;
            StateButtonView refuseSbv = ViewBindings.findChildViewById(rootView, id);
            if (refuseSbv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemApplyRecordBinding((ConstraintLayout) rootView, agreeSbv, avatarIv,
                    dividerView, nicknameTv, refuseSbv);
        }
        // Reached only through a break. The resource name, such as "<package>:id/refuse_sbv",
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
