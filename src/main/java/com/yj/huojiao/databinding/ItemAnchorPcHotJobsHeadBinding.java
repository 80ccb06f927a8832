/*
 * Wraps the item_anchor_pc_hot_jobs_head layout, which exposes only its LinearLayout root and no
 * child views. The inflate overloads inflate the layout and then pass the root to bind. bind
 * checks for null and casts.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemAnchorPcHotJobsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAnchorPcHotJobsHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorPcHotJobsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorPcHotJobsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_pc_hot_jobs_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorPcHotJobsHeadBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing to report by resource name, so a null root gets its
    // own explicit exception whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This fails with a ClassCastException if the root is not a LinearLayout.
    return new ItemAnchorPcHotJobsHeadBinding((LinearLayout) rootView);
  }
}
