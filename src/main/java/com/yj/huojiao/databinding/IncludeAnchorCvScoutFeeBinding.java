/*
 * Inflates and binds the fee section: a ConstraintLayout root with an ImageView and two TextViews.
 * Both inflate overloads end in bind. bind searches for the three ids in order, stops at the first
 * one not found, and otherwise builds a binding holding the views as final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class IncludeAnchorCvScoutFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowFee;

  @NonNull
  public final TextView tvSettingFee;

  @NonNull
  public final TextView tvTitleFee;

  /**
   * Private, so all instances come from bind with every view found.
   */
  private IncludeAnchorCvScoutFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowFee, @NonNull TextView tvSettingFee,
      @NonNull TextView tvTitleFee) {
    this.rootView = rootView;
    this.ivArrowFee = ivArrowFee;
    this.tvSettingFee = tvSettingFee;
    this.tvTitleFee = tvTitleFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnchorCvScoutFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnchorCvScoutFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honored by the addView call, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_anchor_cv_scout_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnchorCvScoutFeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the view that was not found.
      id = R.id.iv_arrow_fee;
      ImageView ivArrowFee = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFee == null) {
        break missingId;
      }

      id = R.id.tv_setting_fee;
      TextView tvSettingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFee == null) {
        break missingId;
      }

      id = R.id.tv_title_fee;
      TextView tvTitleFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFee == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new IncludeAnchorCvScoutFeeBinding((ConstraintLayout) rootView, ivArrowFee,
          tvSettingFee, tvTitleFee);
    }
    // Example: if iv_arrow_fee is absent, the block breaks on its first check and the message
    // names iv_arrow_fee; the text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
