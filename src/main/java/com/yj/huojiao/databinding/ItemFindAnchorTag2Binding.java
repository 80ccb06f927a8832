/*
 * Binds item_find_anchor_tag2, whose whole layout is a single StateButtonView, so the root and
 * tagTv are the same view and bind does no child lookups.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ItemFindAnchorTag2Binding implements ViewBinding {
  @NonNull
  private final StateButtonView rootView;

  @NonNull
  public final StateButtonView tagTv;

  private ItemFindAnchorTag2Binding(@NonNull StateButtonView rootView,
      @NonNull StateButtonView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public StateButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindAnchorTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindAnchorTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_anchor_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindAnchorTag2Binding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds; without it a null root would produce a
    // binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    StateButtonView tagTv = (StateButtonView) rootView;

    return new ItemFindAnchorTag2Binding((StateButtonView) rootView, tagTv);
  }
}
