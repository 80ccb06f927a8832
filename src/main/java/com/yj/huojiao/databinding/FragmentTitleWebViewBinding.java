/*
 * Wraps the fragment_title_web_view layout: a FrameLayout root holding a single BridgeWebView from
 * the jsbridge library. Both inflate methods pass the inflated root to bind. bind finds the web
 * view by id and throws if it is absent, so an instance always holds a non-null customWebView.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.yj.huojiao.R;

public final class FragmentTitleWebViewBinding implements ViewBinding {

    @NonNull
    public final BridgeWebView customWebView;

    @NonNull
    private final FrameLayout rootView;

    private FragmentTitleWebViewBinding(@NonNull FrameLayout frameLayout, @NonNull BridgeWebView bridgeWebView) {
        this.rootView = frameLayout;
        this.customWebView = bridgeWebView;
    }

    @NonNull
    public static FragmentTitleWebViewBinding bind(@NonNull View view) {
        // With only one child there is no running id variable. The constant itself is reused in
        // the exception message.
        BridgeWebView bridgeWebView = (BridgeWebView) ViewBindings.findChildViewById(view, R.id.custom_web_view);
        if (bridgeWebView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.custom_web_view)));
        }
        // The root cast to FrameLayout comes after the lookup, so a root of another class fails
        // here with ClassCastException.
        return new FragmentTitleWebViewBinding((FrameLayout) view, bridgeWebView);
    }

    @NonNull
    public static FragmentTitleWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTitleWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind searches.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_title_web_view, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
