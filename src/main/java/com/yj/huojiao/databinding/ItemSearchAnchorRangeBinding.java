/*
 * Binds the item_search_anchor_range layout, whose root is a ShadowLayout holding one TextView and
 * one ImageView. inflate creates the tree and passes it to bind, which checks for both children
 * and either builds the holder or throws with the missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.yj.huojiao.R;

public final class ItemSearchAnchorRangeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes both from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final ImageView tagUnderReviewIv;

  private ItemSearchAnchorRangeBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tagTv,
      @NonNull ImageView tagUnderReviewIv) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.tagTv = tagTv;
    this.tagUnderReviewIv = tagUnderReviewIv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAnchorRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAnchorRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_anchor_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAnchorRangeBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a ShadowLayout fails with a
    // ClassCastException even when a child is also missing.
    ShadowLayout shadowLayout = (ShadowLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tag_under_review_iv;
      ImageView tagUnderReviewIv = ViewBindings.findChildViewById(rootView, id);
      if (tagUnderReviewIv == null) {
        break missingId;
      }

      return new ItemSearchAnchorRangeBinding((ShadowLayout) rootView, shadowLayout, tagTv,
          tagUnderReviewIv);
    }
    // If only tag_under_review_iv is absent, tag_tv is found first, id is left at
    // tag_under_review_iv, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
