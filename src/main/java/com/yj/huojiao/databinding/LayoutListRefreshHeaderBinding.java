/*
 * Binds the layout_list_refresh_header layout, a FrameLayout root holding a single
 * LottieAnimationView. inflate creates the tree and bind resolves lottie_anim_view beneath the
 * root. Callers then reach the animation through the lottieAnimView field and the container
 * through getRoot.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yj.huojiao.R;

public final class LayoutListRefreshHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView lottieAnimView;

  private LayoutListRefreshHeaderBinding(FrameLayout rootView,
      LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutListRefreshHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutListRefreshHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_refresh_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutListRefreshHeaderBinding bind(View rootView) {
    int id;
    // With a single required child, the labeled block exits only when lottie_anim_view is missing,
    // and the thrown message carries that ID's resource name.
    missingId: {
      id = R.id.lottie_anim_view;
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      return new LayoutListRefreshHeaderBinding((FrameLayout) rootView, lottieAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
