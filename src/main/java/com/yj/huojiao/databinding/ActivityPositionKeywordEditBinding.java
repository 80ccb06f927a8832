/*
 * Wraps the activity_position_keyword_edit layout and exposes only its ConstraintLayout root.
 * There are no child fields, so bind does no ID lookups and only checks and casts the root.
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

public final class ActivityPositionKeywordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPositionKeywordEditBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionKeywordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionKeywordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_position_keyword_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionKeywordEditBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, a null argument would otherwise pass the cast and
    // be stored. This check makes it fail at once, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityPositionKeywordEditBinding((ConstraintLayout) rootView);
  }
}
