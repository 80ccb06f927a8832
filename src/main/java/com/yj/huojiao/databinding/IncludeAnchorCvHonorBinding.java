/*
 * Inflates and binds the honor section: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and two TextViews. Both inflate overloads build the view tree and hand it to bind.
 * bind fetches the four views in a fixed order, gives up at the first one absent, and otherwise
 * builds a binding whose final fields point at them. The binding creates no adapter and sets no
 * data on the list or the texts.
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

public final class IncludeAnchorCvHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowHonor;

  /**
   * Only the view is held; its adapter and layout manager are whatever the caller or the layout
   * sets.
   */
  @NonNull
  public final RecyclerView rcyAnchorCvHonor;

  @NonNull
  public final TextView tvHonorEmptyTips;

  @NonNull
  public final TextView tvTitleHonor;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private IncludeAnchorCvHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowHonor, @NonNull RecyclerView rcyAnchorCvHonor,
      @NonNull TextView tvHonorEmptyTips, @NonNull TextView tvTitleHonor) {
    this.rootView = rootView;
    this.ivArrowHonor = ivArrowHonor;
    this.rcyAnchorCvHonor = rcyAnchorCvHonor;
    this.tvHonorEmptyTips = tvHonorEmptyTips;
    this.tvTitleHonor = tvTitleHonor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnchorCvHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnchorCvHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the addView call attaches the view
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_anchor_cv_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnchorCvHonorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so id always matches the lookup that broke out.
      id = R.id.iv_arrow_honor;
      ImageView ivArrowHonor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHonor == null) {
        break missingId;
      }

      id = R.id.rcy_anchor_cv_honor;
      RecyclerView rcyAnchorCvHonor = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorCvHonor == null) {
        break missingId;
      }

      id = R.id.tv_honor_empty_tips;
      TextView tvHonorEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorEmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_title_honor;
      TextView tvTitleHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHonor == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and fails with a ClassCastException otherwise.
      return new IncludeAnchorCvHonorBinding((ConstraintLayout) rootView, ivArrowHonor,
          rcyAnchorCvHonor, tvHonorEmptyTips, tvTitleHonor);
    }
    // Example: if only tv_title_honor is missing, the first three lookups pass and the message
    // names tv_title_honor. getResourceName itself throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
