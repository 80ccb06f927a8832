/*
 * Binds the refresh header layout, exposing a ProgressBar and an ImageView under a FrameLayout
 * root. inflate builds R.layout.nice_refresh_header and passes the root to bind. bind resolves
 * both children by id and either returns a binding with both set or throws naming the first
 * missing one.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class NiceRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView staticLoading;

  /**
   * Private; only bind creates this, once both views are found.
   */
  private NiceRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull ImageView staticLoading) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.staticLoading = staticLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiceRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiceRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.nice_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiceRefreshHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // progressbar is looked up before static_loading, so when both are absent the message names
      // progressbar.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.static_loading;
      ImageView staticLoading = ViewBindings.findChildViewById(rootView, id);
      if (staticLoading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; another root type fails
      // here with ClassCastException.
      return new NiceRefreshHeaderBinding((FrameLayout) rootView, progressbar, staticLoading);
    }
    // Reached only by a break; id still holds the lookup that returned null, shown by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
