/*
 * Holds the ConstraintLayout root of layout_find_anchor_guide_1_tipview1 and no child references.
 * Both inflate overloads end in bind, which only checks for null and casts.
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

public final class LayoutFindAnchorGuide1Tipview1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFindAnchorGuide1Tipview1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindAnchorGuide1Tipview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout parameters and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindAnchorGuide1Tipview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only. The explicit addView attaches
    // the root, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_find_anchor_guide_1_tipview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindAnchorGuide1Tipview1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFindAnchorGuide1Tipview1Binding((ConstraintLayout) rootView);
  }
}
