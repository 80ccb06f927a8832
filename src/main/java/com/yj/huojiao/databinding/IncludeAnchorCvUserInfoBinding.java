/*
 * Binds the include_anchor_cv_user_info layout, whose root is a ConstraintLayout holding avatar,
 * edit and sex icons, a RecyclerView and three TextViews. The inflate overloads build that tree
 * and hand it to bind. bind resolves the seven ids in a fixed order and either wraps them with the
 * root or throws a NullPointerException naming the first absent id. getRoot returns
 * ConstraintLayout, so a caller passing a differently typed root view to bind gets a
 * ClassCastException.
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

public final class IncludeAnchorCvUserInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot get it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEditUsername;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final RecyclerView rcyAnchorCvUserInfo;

  @NonNull
  public final TextView tvEditAvatar;

  @NonNull
  public final TextView tvScoutFeeShow;

  @NonNull
  public final TextView tvUsername;

  private IncludeAnchorCvUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEditUsername, @NonNull ImageView ivUserSex,
      @NonNull RecyclerView rcyAnchorCvUserInfo, @NonNull TextView tvEditAvatar,
      @NonNull TextView tvScoutFeeShow, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEditUsername = ivEditUsername;
    this.ivUserSex = ivUserSex;
    this.rcyAnchorCvUserInfo = rcyAnchorCvUserInfo;
    this.tvEditAvatar = tvEditAvatar;
    this.tvScoutFeeShow = tvScoutFeeShow;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnchorCvUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnchorCvUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for LayoutParams here; adding is done in the branch below so
    // root remains the ConstraintLayout passed to bind.
    View root = inflater.inflate(R.layout.include_anchor_cv_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnchorCvUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run from the avatar through the username; if several are missing, only the first
      // in this order is reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_username;
      ImageView ivEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUsername == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.rcy_anchor_cv_user_info;
      RecyclerView rcyAnchorCvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorCvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_avatar;
      TextView tvEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAvatar == null) {
        break missingId;
      }

      id = R.id.tv_scout_fee_show;
      TextView tvScoutFeeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutFeeShow == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a LinearLayout or other root throws
      // ClassCastException even if all seven children were found.
      return new IncludeAnchorCvUserInfoBinding((ConstraintLayout) rootView, ivAvatar,
          ivEditUsername, ivUserSex, rcyAnchorCvUserInfo, tvEditAvatar, tvScoutFeeShow, tvUsername);
    }
    // id was last set just before the failing check, so the resource name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
