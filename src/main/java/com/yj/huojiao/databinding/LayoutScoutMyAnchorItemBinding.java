/*
 * Binds the anchor list item layout, whose root is a ConstraintLayout, and gives callers typed
 * references to its avatar, gender icon, tag view, texts and bottom line, so they need no repeated
 * lookups. Instances come only from the static factories. inflate builds the tree from
 * R.layout.layout_scout_my_anchor_item and passes it to bind, or a caller can run bind on a tree
 * that is already inflated. bind resolves every child by id in a fixed order, and the private
 * constructor only stores the results in final fields, so a returned binding never holds a null
 * view.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.AnchorPCenterTagView;

public final class LayoutScoutMyAnchorItemBinding implements ViewBinding {
  /**
   * The inflated root; it stays private and is exposed through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnchorPCenterTagView anchorTag;

  /**
   * This is the same object as rootView, because bind assigns the root to it directly instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintMyAnchor;

  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorSex;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAnchorCity;

  @NonNull
  public final TextView tvAnchorExp;

  @NonNull
  public final TextView tvAnchorIntention;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorPlatform;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvScoutFee;

  /**
   * Typed as plain View, so any view class carrying the v_bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View vBottomLine;

  private LayoutScoutMyAnchorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnchorPCenterTagView anchorTag, @NonNull ConstraintLayout constraintMyAnchor,
      @NonNull ImageFilterView ivAnchorAvatar, @NonNull ImageView ivAnchorSex,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textView8, @NonNull TextView tvAnchorCity,
      @NonNull TextView tvAnchorExp, @NonNull TextView tvAnchorIntention, @NonNull TextView tvAnchorName,
      @NonNull TextView tvAnchorPlatform, @NonNull TextView tvBottomTips, @NonNull TextView tvModify,
      @NonNull TextView tvScoutFee, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.anchorTag = anchorTag;
    this.constraintMyAnchor = constraintMyAnchor;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorSex = ivAnchorSex;
    this.linearLayout5 = linearLayout5;
    this.textView8 = textView8;
    this.tvAnchorCity = tvAnchorCity;
    this.tvAnchorExp = tvAnchorExp;
    this.tvAnchorIntention = tvAnchorIntention;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorPlatform = tvAnchorPlatform;
    this.tvBottomTips = tvBottomTips;
    this.tvModify = tvModify;
    this.tvScoutFee = tvScoutFee;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoutMyAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoutMyAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params for the root. The
    // value false makes it return the inflated root itself rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_scout_my_anchor_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoutMyAnchorItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every lookup follows the same steps: set id, search, and break on null. Success returns from
    // inside the block, so reaching the code after it always means a required view was missing.
    missingId: {
      id = R.id.anchor_tag;
      // findChildViewById searches the views below the root and returns null when nothing carries
      // the id, which triggers the break.
      AnchorPCenterTagView anchorTag = ViewBindings.findChildViewById(rootView, id);
      if (anchorTag == null) {
        break missingId;
      }

      // The root itself fills this slot, so it is cast rather than looked up and id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintMyAnchor = (ConstraintLayout) rootView;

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

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_city;
      TextView tvAnchorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorCity == null) {
        break missingId;
      }

      id = R.id.tv_anchor_exp;
      TextView tvAnchorExp = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorExp == null) {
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

      id = R.id.tv_anchor_platform;
      TextView tvAnchorPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorPlatform == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_scout_fee;
      TextView tvScoutFee = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutFee == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast root is passed twice: once as the private root and once as constraintMyAnchor.
      return new LayoutScoutMyAnchorItemBinding((ConstraintLayout) rootView, anchorTag,
          constraintMyAnchor, ivAnchorAvatar, ivAnchorSex, linearLayout5, textView8, tvAnchorCity,
          tvAnchorExp, tvAnchorIntention, tvAnchorName, tvAnchorPlatform, tvBottomTips, tvModify,
          tvScoutFee, vBottomLine);
    }
    // Turns the numeric id of the first failed lookup into its full resource name. For example, if
    // tv_anchor_city and tv_modify were both absent, the message names tv_anchor_city, because it
    // is checked first and the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
