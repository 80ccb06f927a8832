/*
 * Binds the activity_scout_withdraw layout, whose only bound view is its own FrameLayout root,
 * exposed a second time as frameWithdrawContainer. inflate builds the tree and passes it to bind,
 * which does no id lookup.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ActivityScoutWithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameWithdrawContainer;

  private ActivityScoutWithdrawBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameWithdrawContainer) {
    this.rootView = rootView;
    this.frameWithdrawContainer = frameWithdrawContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scout_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoutWithdrawBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is this explicit null test on rootView itself, so no
    // missing-view message can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so frameWithdrawContainer and getRoot return the same
    // object. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout frameWithdrawContainer = (FrameLayout) rootView;

    return new ActivityScoutWithdrawBinding((FrameLayout) rootView, frameWithdrawContainer);
  }
}
