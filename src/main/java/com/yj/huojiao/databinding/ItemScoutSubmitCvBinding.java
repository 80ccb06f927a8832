/*
 * Holds typed references to five required views of layout item_scout_submit_cv under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which resolves an
 * ImageFilterView and four TextViews by id in a fixed order. It throws a NullPointerException
 * naming the first id not found.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutSubmitCvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final TextView tvAnchorIntention;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvScoutSubmit;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * checked.
   */
  private ItemScoutSubmitCvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAnchorAvatar, @NonNull TextView tvAnchorIntention,
      @NonNull TextView tvAnchorName, @NonNull TextView tvPlatform,
      @NonNull TextView tvScoutSubmit) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.tvAnchorIntention = tvAnchorIntention;
    this.tvAnchorName = tvAnchorName;
    this.tvPlatform = tvPlatform;
    this.tvScoutSubmit = tvScoutSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutSubmitCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutSubmitCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflating, not by inflate itself, so the
    // returned root is the new view rather than the parent. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.item_scout_submit_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutSubmitCvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out of this block on any null skips the constructor and leads to the throw below.
    missingId: {
      id = R.id.iv_anchor_avatar;
      ImageFilterView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_intention;
      TextView tvAnchorIntention = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorIntention == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_scout_submit;
      TextView tvScoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutSubmit == null) {
        break missingId;
      }

      return new ItemScoutSubmitCvBinding((ConstraintLayout) rootView, ivAnchorAvatar,
          tvAnchorIntention, tvAnchorName, tvPlatform, tvScoutSubmit);
    }
    // For example, with tv_platform missing, id holds R.id.tv_platform when the block exits and
    // the message names it; the lookup after it is never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
