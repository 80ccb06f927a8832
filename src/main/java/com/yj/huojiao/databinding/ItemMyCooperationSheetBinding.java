/*
 * Binds the item_my_cooperation_sheet layout, whose ConstraintLayout root also serves as the
 * toBeAgreedLy field. bind finds a Guideline, an ImageView and two TextViews by id and builds the
 * binding only if all four exist. The first missing id is thrown in a NullPointerException.
 * Because toBeAgreedLy is the root, getRoot and that field return the same object.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemMyCooperationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgIcom;

  /**
   * Holds the root view, not a child; bind takes it from rootView by cast without any lookup.
   */
  @NonNull
  public final ConstraintLayout toBeAgreedLy;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvTitle;

  private ItemMyCooperationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView imgIcom,
      @NonNull ConstraintLayout toBeAgreedLy, @NonNull TextView tvRedCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.imgIcom = imgIcom;
    this.toBeAgreedLy = toBeAgreedLy;
    this.tvRedCount = tvRedCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCooperationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCooperationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root, so bind sees the
    // expected tree whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.item_my_cooperation_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is guideline1, img_icom, tv_redCount, tv_title, and the first one absent is the
   * one reported.
   */
  @NonNull
  public static ItemMyCooperationSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // A Guideline is a view in the tree, so a layout without this id fails like any other
      // missing view.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_icom;
      ImageView imgIcom = ViewBindings.findChildViewById(rootView, id);
      if (imgIcom == null) {
        break missingId;
      }

      // The root carries the toBeAgreedLy id, so it is cast, not searched for, and id is left
      // unchanged; this cast runs before tv_redCount is looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException even when later views are missing.
      ConstraintLayout toBeAgreedLy = (ConstraintLayout) rootView;

      id = R.id.tv_redCount;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as toBeAgreedLy.
      return new ItemMyCooperationSheetBinding((ConstraintLayout) rootView, guideline1, imgIcom,
          toBeAgreedLy, tvRedCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
