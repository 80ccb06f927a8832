/*
 * Inflates or wraps the item_scout_my_anchor_manager layout and exposes its ConstraintLayout root
 * plus seven typed child views as final fields. Both inflate overloads attach the inflated root by
 * hand when asked and then delegate to bind. bind resolves each child by id in a fixed order and
 * builds the binding only if all seven are found; otherwise it throws a NullPointerException that
 * names the first missing resource.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutMyAnchorManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are set once by the private constructor from lookups that bind has already
   * null-checked, so they are never null on an instance.
   */
  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorSex;

  @NonNull
  public final TextView tvAnchorBtn;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorPeriod;

  @NonNull
  public final TextView tvAnchorPeriodTips;

  @NonNull
  public final TextView tvAnchorState;

  /**
   * Only bind calls this constructor. Five parameters share the type TextView, so the argument
   * order in bind must follow this signature exactly.
   */
  private ItemScoutMyAnchorManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAnchorAvatar, @NonNull ImageView ivAnchorSex,
      @NonNull TextView tvAnchorBtn, @NonNull TextView tvAnchorName, @NonNull TextView tvAnchorPeriod,
      @NonNull TextView tvAnchorPeriodTips, @NonNull TextView tvAnchorState) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorSex = ivAnchorSex;
    this.tvAnchorBtn = tvAnchorBtn;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorPeriod = tvAnchorPeriod;
    this.tvAnchorPeriodTips = tvAnchorPeriodTips;
    this.tvAnchorState = tvAnchorState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutMyAnchorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutMyAnchorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and can be passed to
    // bind. Attaching then happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_scout_my_anchor_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutMyAnchorManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every lookup, so on a break it names the child that was missing. The
    // order decides which id is reported: if iv_anchor_sex and tv_anchor_state are both missing,
    // the error names iv_anchor_sex.
    missingId: {
      id = R.id.iv_anchor_avatar;
      ImageFilterView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_anchor_sex;
      ImageView ivAnchorSex = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorSex == null) {
        break missingId;
      }

      id = R.id.tv_anchor_btn;
      TextView tvAnchorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorBtn == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_anchor_period;
      TextView tvAnchorPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorPeriod == null) {
        break missingId;
      }

      id = R.id.tv_anchor_period_tips;
      TextView tvAnchorPeriodTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorPeriodTips == null) {
        break missingId;
      }

      id = R.id.tv_anchor_state;
      TextView tvAnchorState = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorState == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Casting rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemScoutMyAnchorManagerBinding((ConstraintLayout) rootView, ivAnchorAvatar,
          ivAnchorSex, tvAnchorBtn, tvAnchorName, tvAnchorPeriod, tvAnchorPeriodTips, tvAnchorState);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
