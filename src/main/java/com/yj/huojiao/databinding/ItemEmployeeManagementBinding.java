/*
 * Gives typed access to the item_employee_management layout: a ConstraintLayout row with an
 * avatar, a divider, two text views and a "more" ImageView. Both inflate overloads finish in bind,
 * which can also wrap an already inflated view. bind looks up the five children in a fixed order
 * and throws on the first one it cannot find, so each public field of a returned instance is
 * non-null.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemEmployeeManagementBinding implements ViewBinding {
    /**
     * Private. getRoot returns it, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView avatarIv;

    /**
     * Typed as plain View, so any view type with the divider_view id passes bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView jobNameTv;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final TextView nicknameTv;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ItemEmployeeManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView avatarIv, @NonNull View dividerView,
            @NonNull TextView jobNameTv, @NonNull ImageView moreIv, @NonNull TextView nicknameTv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.dividerView = dividerView;
        this.jobNameTv = jobNameTv;
        this.moreIv = moreIv;
        this.nicknameTv = nicknameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. Root layout params are therefore not applied, and the caller
        // must attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The false argument leaves attaching to the check
        // below.
        View root = inflater.inflate(R.layout.item_employee_management, parent, false);
        // If attachToParent is true but parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeManagementBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // The order is avatar_iv, divider_view, job_name_tv, more_iv, nickname_tv. For example,
        // with more_iv and nickname_tv both missing, the exception names more_iv.
        missingId: {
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

            id = R.id.job_name_tv;
            TextView jobNameTv = ViewBindings.findChildViewById(rootView, id);
            if (jobNameTv == null) {
                break missingId;
            }

            id = R.id.more_iv;
            ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemEmployeeManagementBinding((ConstraintLayout) rootView, avatarIv,
                    dividerView, jobNameTv, moreIv, nicknameTv);
        }
        // id holds the lookup that failed. Its full resource name, such as "<package>:id/more_iv",
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
