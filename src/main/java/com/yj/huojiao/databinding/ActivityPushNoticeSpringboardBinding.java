/*
 * Wraps the activity_push_notice_springboard layout and exposes only its ConstraintLayout root.
 * There are no child fields, so bind checks and casts the root without any ID lookup.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ActivityPushNoticeSpringboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPushNoticeSpringboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNoticeSpringboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNoticeSpringboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater always returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_push_notice_springboard, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNoticeSpringboardBinding bind(@NonNull View rootView) {
    // No lookup would dereference rootView, so without this check a null root would pass the cast
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityPushNoticeSpringboardBinding((ConstraintLayout) rootView);
  }
}
