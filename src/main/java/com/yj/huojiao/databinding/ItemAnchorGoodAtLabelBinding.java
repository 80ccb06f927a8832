/*
 * Wraps the item_anchor_good_at_label layout, whose FrameLayout root holds a TextView label and a
 * plain View named vWidth. The inflate overloads create the layout and pass its root to bind. bind
 * finds both children by ID, in a fixed order, and stores them with the root in an immutable
 * holder. If either child is absent, bind throws an exception that names that child's resource ID.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorGoodAtLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabelItem;

  @NonNull
  public final View vWidth;

  private ItemAnchorGoodAtLabelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLabelItem, @NonNull View vWidth) {
    this.rootView = rootView;
    this.tvLabelItem = tvLabelItem;
    this.vWidth = vWidth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorGoodAtLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorGoodAtLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the item's own root rather
    // than the parent. It is added afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_anchor_good_at_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorGoodAtLabelBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // The checks run in field order, so the first absent view decides the ID that is reported.
      // For example, if both views are missing, the error names tv_label_item, not v_width.
      TextView tvLabelItem = ViewBindings.findChildViewById(rootView, R.id.tv_label_item);
      if (tvLabelItem == null) {
        id = R.id.tv_label_item;
        break missingId;
      }

      View vWidth = ViewBindings.findChildViewById(rootView, R.id.v_width);
      if (vWidth == null) {
        id = R.id.v_width;
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of any other type throws a ClassCastException
      // here instead of the missing-view error.
      return new ItemAnchorGoodAtLabelBinding((FrameLayout) rootView, tvLabelItem, vWidth);
    }
    // This is reached only through a break, so id has always been set to the ID of the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
