/*
 * Wraps the item_anchor_type layout, whose root is a single TextView with no children. bind checks
 * that the root is not null, then casts it. It stores the same TextView both as the root and as
 * anchorTypeTv.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemAnchorTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This refers to the same TextView that getRoot returns; setting text through either reference
   * changes the one view.
   */
  @NonNull
  public final TextView anchorTypeTv;

  private ItemAnchorTypeBinding(@NonNull TextView rootView, @NonNull TextView anchorTypeTv) {
    this.rootView = rootView;
    this.anchorTypeTv = anchorTypeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTypeBinding bind(@NonNull View rootView) {
    // No child lookup happens, so a null root is rejected here with an exception that names the
    // parameter, instead of the resource-name error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in the layout, so it serves as anchorTypeTv. A root that is not a
    // TextView fails this cast with a ClassCastException.
    TextView anchorTypeTv = (TextView) rootView;

    return new ItemAnchorTypeBinding((TextView) rootView, anchorTypeTv);
  }
}
