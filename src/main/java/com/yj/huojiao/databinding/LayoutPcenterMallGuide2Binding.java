/*
 * Exposes the root of the layout_pcenter_mall_guide_2 layout as a ConstraintLayout and binds no
 * children. inflate creates the tree and optionally attaches it, then bind wraps the root so
 * callers reach it through getRoot.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class LayoutPcenterMallGuide2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  private LayoutPcenterMallGuide2Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPcenterMallGuide2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPcenterMallGuide2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pcenter_mall_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPcenterMallGuide2Binding bind(View rootView) {
    // This is the only check bind makes. A null root is rejected with the message rootView, while
    // a root of the wrong type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPcenterMallGuide2Binding((ConstraintLayout) rootView);
  }
}
