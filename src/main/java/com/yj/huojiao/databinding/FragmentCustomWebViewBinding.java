/*
 * Binds the fragment_custom_web_view layout, a FrameLayout root holding one BridgeWebView. inflate
 * builds the view and passes its root to bind. bind finds the web view by id and throws a
 * NullPointerException naming custom_web_view if it is absent.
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

public final class FragmentCustomWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BridgeWebView customWebView;

  /**
   * Private, so instances come only from bind, after the lookup has found the web view.
   */
  private FragmentCustomWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull BridgeWebView customWebView) {
    this.rootView = rootView;
    this.customWebView = customWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws. With false, the unattached
    // root is returned for the caller to place.
    View root = inflater.inflate(R.layout.fragment_custom_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.custom_web_view;
      BridgeWebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new FragmentCustomWebViewBinding((FrameLayout) rootView, customWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
