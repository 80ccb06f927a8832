/*
 * Binds the activity_web_view layout. Its root FrameLayout is itself the web fragment container,
 * so no child lookup is needed. inflate hands the inflated root to bind, which only checks for
 * null and casts.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ActivityWebViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  public final FrameLayout webFragContainer;

  private ActivityWebViewBinding(FrameLayout rootView, FrameLayout webFragContainer) {
    this.rootView = rootView;
    this.webFragContainer = webFragContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    // In Java a cast of null succeeds, so without this check a null root would yield a binding
    // whose fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityWebViewBinding((FrameLayout) rootView, frameLayout);
  }
}
