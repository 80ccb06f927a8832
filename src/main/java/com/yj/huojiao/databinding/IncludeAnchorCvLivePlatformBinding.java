/*
 * Inflates and binds the live platform section, whose ConstraintLayout root holds an ImageView, a
 * RecyclerView and two TextViews. inflate builds the tree and hands its root to bind. bind looks
 * the four views up in a fixed order and returns a binding only when each is found; otherwise it
 * throws naming the first missing id. The binding fills in no data; callers use its public fields
 * to do that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class IncludeAnchorCvLivePlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowLivePlatform;

  /**
   * Only the list view is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcyAnchorCvLivePlatformData;

  @NonNull
  public final TextView tvPlatformEmptyTips;

  @NonNull
  public final TextView tvTitleLivePlatform;

  /**
   * Private, reached only from bind once all four views are non-null.
   */
  private IncludeAnchorCvLivePlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowLivePlatform, @NonNull RecyclerView rcyAnchorCvLivePlatformData,
      @NonNull TextView tvPlatformEmptyTips, @NonNull TextView tvTitleLivePlatform) {
    this.rootView = rootView;
    this.ivArrowLivePlatform = ivArrowLivePlatform;
    this.rcyAnchorCvLivePlatformData = rcyAnchorCvLivePlatformData;
    this.tvPlatformEmptyTips = tvPlatformEmptyTips;
    this.tvTitleLivePlatform = tvTitleLivePlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnchorCvLivePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnchorCvLivePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while the addView below
    // does the attaching; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.include_anchor_cv_live_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnchorCvLivePlatformBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the first one in this
      // sequence is reported.
      id = R.id.iv_arrow_live_platform;
      ImageView ivArrowLivePlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLivePlatform == null) {
        break missingId;
      }

      id = R.id.rcy_anchor_cv_live_platform_data;
      // The result is cast to RecyclerView on assignment; a view with this id of another type
      // throws a ClassCastException instead of breaking out.
      RecyclerView rcyAnchorCvLivePlatformData = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorCvLivePlatformData == null) {
        break missingId;
      }

      id = R.id.tv_platform_empty_tips;
      TextView tvPlatformEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_title_live_platform;
      TextView tvTitleLivePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLivePlatform == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new IncludeAnchorCvLivePlatformBinding((ConstraintLayout) rootView, ivArrowLivePlatform,
          rcyAnchorCvLivePlatformData, tvPlatformEmptyTips, tvTitleLivePlatform);
    }
    // Example: with tv_platform_empty_tips absent, id holds R.id.tv_platform_empty_tips and the
    // message ends with its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
