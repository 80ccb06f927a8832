/*
 * Binds the views of the fragment_settings_home layout, whose root is a LinearLayout, to typed
 * fields: a toolbar, three text rows, a frame and a logout button. Both inflate methods pass the
 * inflated root to bind. bind finds the six children by id one after another and only then calls
 * the private constructor, so every constructed instance has all fields set. A missing child stops
 * the chain at the first gap and raises an exception that names it.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class FragmentSettingsHomeBinding implements ViewBinding {

    @NonNull
    public final Button btnExitLogin;

    @NonNull
    public final FrameLayout frameSwitchIdentity;

    /**
     * Private and returned by getRoot typed as LinearLayout, the layout's root class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopToolbar topToolBar;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvAccountAndSecurity;

    @NonNull
    public final TextView tvNotificationsAndReminders;

    private FragmentSettingsHomeBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull FrameLayout frameLayout, @NonNull TopToolbar topToolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.btnExitLogin = button;
        this.frameSwitchIdentity = frameLayout;
        this.topToolBar = topToolbar;
        this.tvAbout = textView;
        this.tvAccountAndSecurity = textView2;
        this.tvNotificationsAndReminders = textView3;
    }

    @NonNull
    public static FragmentSettingsHomeBinding bind(@NonNull View view) {
        // Children are looked up in alphabetical order of id name. When several are missing, only
        // the first in this order is reported, because id is updated before each lookup and stays
        // there once the chain breaks.
        int id = R.id.btn_exit_login;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.frame_switch_identity;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.top_tool_bar;
                // Cast to the app's TopToolbar class. A view with this id but of another class
                // throws ClassCastException here rather than the missing-view exception.
                TopToolbar topToolbar = (TopToolbar) ViewBindings.findChildViewById(view, id);
                if (topToolbar != null) {
                    id = R.id.tv_about;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tv_account_and_security;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.tv_notifications_and_reminders;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                // The passed view must itself be a LinearLayout, or this cast
                                // fails after every child was already found.
                                return new FragmentSettingsHomeBinding((LinearLayout) view, button, frameLayout, topToolbar, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int in id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root keeps no container layout params and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, not the parent; bind
        // needs that root to find its children.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_settings_home, viewGroup, false);
        // A null viewGroup together with attachToParent true fails at addView, since the parent is
        // used unchecked.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
