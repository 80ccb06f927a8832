/*
 * Binds the item_anchor_pc_other_functions layout, whose ConstraintLayout root holds a Guideline,
 * an ImageView and two TextViews. The inflate overloads create the layout and call bind. bind
 * looks up four children by ID and stops at the first absent one, throwing an error that names it.
 * The toBeAgreedLy field is not looked up at all: it is the root itself, so it and getRoot()
 * return the same object.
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

public final class ItemAnchorPcOtherFunctionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgIcom;

  /**
   * This field refers to the same ConstraintLayout as rootView; changes made through either
   * reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout toBeAgreedLy;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvTitle;

  private ItemAnchorPcOtherFunctionsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAnchorPcOtherFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorPcOtherFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_pc_other_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorPcOtherFunctionsBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // A Guideline is a required child as well, so a layout missing guideline1 fails before the
      // image view or text views are checked.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        id = R.id.guideline1;
        break missingId;
      }

      ImageView imgIcom = ViewBindings.findChildViewById(rootView, R.id.img_icom);
      if (imgIcom == null) {
        id = R.id.img_icom;
        break missingId;
      }

      // The root is taken directly instead of being searched for by ID, so this step can never
      // break out to the missing-view error.
      ConstraintLayout toBeAgreedLy = (ConstraintLayout) rootView;

      // The ID here keeps its mixed-case name, tv_redCount, exactly as it is declared in the
      // layout.
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, R.id.tv_redCount);
      if (tvRedCount == null) {
        id = R.id.tv_redCount;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as toBeAgreedLy, because both fields
      // refer to the same view.
      return new ItemAnchorPcOtherFunctionsBinding((ConstraintLayout) rootView, guideline1, imgIcom,
          toBeAgreedLy, tvRedCount, tvTitle);
    }
    // Only guideline1, img_icom, tv_redCount or tv_title can reach this point, because the root
    // step has no failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
