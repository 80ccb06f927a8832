/*
 * Binds the views of the fragment_switch_identity layout to typed fields: a toolbar, an avatar
 * image, a current-id text and three selection buttons. Both inflate methods pass the inflated
 * root to bind. bind looks the six children up by id and builds the binding only when all are
 * found. Because the constructor is private and called only from bind, every field of an instance
 * is non-null.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class FragmentSwitchIdentityBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton btnIdSelectOne;

    @NonNull
    public final AppCompatButton btnIdSelectThree;

    @NonNull
    public final AppCompatButton btnIdSelectTwo;

    @NonNull
    public final ImageFilterView ivSwitchAvatar;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopToolbar topToolBar;

    @NonNull
    public final TextView tvCurrentId;

    /**
     * The buttons are passed in the alphabetical order of their ids: one, three, two. The second
     * argument therefore fills btnIdSelectThree and the third fills btnIdSelectTwo. Any new
     * argument must keep this order in step with bind.
     */
    private FragmentSwitchIdentityBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatButton appCompatButton3, @NonNull ImageFilterView imageFilterView, @NonNull TopToolbar topToolbar, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.btnIdSelectOne = appCompatButton;
        this.btnIdSelectThree = appCompatButton2;
        this.btnIdSelectTwo = appCompatButton3;
        this.ivSwitchAvatar = imageFilterView;
        this.topToolBar = topToolbar;
        this.tvCurrentId = textView;
    }

    @NonNull
    public static FragmentSwitchIdentityBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the throw names the first missing view. Because
        // lookups are alphabetical, a layout missing both btn_id_select_three and
        // btn_id_select_two reports only three.
        int id = R.id.btn_id_select_one;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = R.id.btn_id_select_three;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (appCompatButton2 != null) {
                id = R.id.btn_id_select_two;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (appCompatButton3 != null) {
                    id = R.id.iv_switch_avatar;
                    // ImageFilterView comes from ConstraintLayout's utils package. A view with
                    // this id of another class fails this cast with ClassCastException.
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                    if (imageFilterView != null) {
                        id = R.id.top_tool_bar;
                        TopToolbar topToolbar = (TopToolbar) ViewBindings.findChildViewById(view, id);
                        if (topToolbar != null) {
                            id = R.id.tv_current_id;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                // The root is cast to LinearLayout only after all six children are
                                // found. The call order here matches the constructor's one, three,
                                // two button order.
                                return new FragmentSwitchIdentityBinding((LinearLayout) view, appCompatButton, appCompatButton2, appCompatButton3, imageFilterView, topToolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentSwitchIdentityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the root comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSwitchIdentityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root that bind must search.
        // viewGroup, when present, only supplies layout params.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_switch_identity, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it
        // unchecked.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
