/*
 * Gives typed access to the anchor personal-center layout: a banner, several RecyclerView lists,
 * avatar and name views, login and title texts, and an included authentication-conditions section,
 * all under a SmartRefreshLayout root. inflate builds fragment_anchor_p_center and hands the root
 * to bind. bind fetches each child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. The included section is the one entry stored as
 * its own binding rather than as a bare view. Instances exist only through bind, so callers can
 * use every field without null checks.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.youth.banner.Banner;

public final class FragmentAnchorPCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, so the whole tree below it, including the
   * scroll view and lists, belongs to this root.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView anchorPcTagView;

  @NonNull
  public final ImageView authenticationIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnEditCv;

  @NonNull
  public final FrameLayout flTvHotJobs;

  /**
   * Holds a binding for the included layout, not a View, so its inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutIdentityAuthenticationConditionsBinding identityAuthenticationConditions;

  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorSex;

  @NonNull
  public final ConstraintLayout layoutAnchorAvatar;

  @NonNull
  public final LinearLayout lineUserInfo;

  @NonNull
  public final RecyclerView rcyPcHotJobs;

  @NonNull
  public final RecyclerView rcyPcOtherFun;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ShadowLayout slNowLogin;

  @NonNull
  public final TextView tvAnchorIntention;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvHotJobsTitle;

  @NonNull
  public final TextView tvNowLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTouristsTitle;

  @NonNull
  public final TextView tvXyReport;

  @NonNull
  public final TextView tvXyRl;

  @NonNull
  public final TextView tvXyYyzz;

  @NonNull
  public final View vStatusBar;

  private FragmentAnchorPCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView anchorPcTagView, @NonNull ImageView authenticationIv,
      @NonNull Banner banner, @NonNull View bgView, @NonNull TextView btnEditCv,
      @NonNull FrameLayout flTvHotJobs,
      @NonNull LayoutIdentityAuthenticationConditionsBinding identityAuthenticationConditions,
      @NonNull ImageFilterView ivAnchorAvatar, @NonNull ImageView ivAnchorSex,
      @NonNull ConstraintLayout layoutAnchorAvatar, @NonNull LinearLayout lineUserInfo,
      @NonNull RecyclerView rcyPcHotJobs, @NonNull RecyclerView rcyPcOtherFun,
      @NonNull RecyclerView recyclerMessage, @NonNull NestedScrollView scrollview,
      @NonNull ShadowLayout slNowLogin, @NonNull TextView tvAnchorIntention,
      @NonNull TextView tvAnchorName, @NonNull TextView tvHotJobsTitle, @NonNull TextView tvNowLogin,
      @NonNull TextView tvTitle, @NonNull TextView tvTouristsTitle, @NonNull TextView tvXyReport,
      @NonNull TextView tvXyRl, @NonNull TextView tvXyYyzz, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.anchorPcTagView = anchorPcTagView;
    this.authenticationIv = authenticationIv;
    this.banner = banner;
    this.bgView = bgView;
    this.btnEditCv = btnEditCv;
    this.flTvHotJobs = flTvHotJobs;
    this.identityAuthenticationConditions = identityAuthenticationConditions;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorSex = ivAnchorSex;
    this.layoutAnchorAvatar = layoutAnchorAvatar;
    this.lineUserInfo = lineUserInfo;
    this.rcyPcHotJobs = rcyPcHotJobs;
    this.rcyPcOtherFun = rcyPcOtherFun;
    this.recyclerMessage = recyclerMessage;
    this.scrollview = scrollview;
    this.slNowLogin = slNowLogin;
    this.tvAnchorIntention = tvAnchorIntention;
    this.tvAnchorName = tvAnchorName;
    this.tvHotJobsTitle = tvHotJobsTitle;
    this.tvNowLogin = tvNowLogin;
    this.tvTitle = tvTitle;
    this.tvTouristsTitle = tvTouristsTitle;
    this.tvXyReport = tvXyReport;
    this.tvXyRl = tvXyRl;
    this.tvXyYyzz = tvXyYyzz;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns SmartRefreshLayout rather than View, so callers can use refresh-layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static FragmentAnchorPCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still sizes the root for that parent, and the
   * caller then adds it itself, for example through a fragment's onCreateView.
   */
  @NonNull
  public static FragmentAnchorPCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by the
    // explicit addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_anchor_p_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any view is missing, and ClassCastException if the root is not
   * a SmartRefreshLayout. It can be called on a view that is already inflated, not only from
   * inflate.
   */
  @NonNull
  public static FragmentAnchorPCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order. id is updated before each one, so a break leaves the
      // failing id ready for the message after the block.
      id = R.id.anchor_pc_tagView;
      RecyclerView anchorPcTagView = ViewBindings.findChildViewById(rootView, id);
      if (anchorPcTagView == null) {
        break missingId;
      }

      id = R.id.authentication_iv;
      ImageView authenticationIv = ViewBindings.findChildViewById(rootView, id);
      if (authenticationIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_edit_cv;
      TextView btnEditCv = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCv == null) {
        break missingId;
      }

      id = R.id.fl_tv_Hot_Jobs;
      FrameLayout flTvHotJobs = ViewBindings.findChildViewById(rootView, id);
      if (flTvHotJobs == null) {
        break missingId;
      }

      // The include's root is found like any other view first. Only when it is present does it get
      // wrapped in its own binding.
      id = R.id.identity_authentication_conditions;
      View identityAuthenticationConditions = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticationConditions == null) {
        break missingId;
      }
      // Wrapped after the null check, because its bind needs the found view. Its result, not the
      // view, goes to the constructor.
      LayoutIdentityAuthenticationConditionsBinding binding_identityAuthenticationConditions = LayoutIdentityAuthenticationConditionsBinding.bind(identityAuthenticationConditions);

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

      id = R.id.layout_anchor_avatar;
      ConstraintLayout layoutAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.line_user_info;
      LinearLayout lineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineUserInfo == null) {
        break missingId;
      }

      id = R.id.rcy_pc_hot_jobs;
      RecyclerView rcyPcHotJobs = ViewBindings.findChildViewById(rootView, id);
      if (rcyPcHotJobs == null) {
        break missingId;
      }

      id = R.id.rcy_pc_other_fun;
      RecyclerView rcyPcOtherFun = ViewBindings.findChildViewById(rootView, id);
      if (rcyPcOtherFun == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      // The scroll view is a descendant of rootView and is stored as a separate field from the
      // root refresh layout.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sl_now_login;
      ShadowLayout slNowLogin = ViewBindings.findChildViewById(rootView, id);
      if (slNowLogin == null) {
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

      id = R.id.tv_Hot_Jobs_Title;
      TextView tvHotJobsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotJobsTitle == null) {
        break missingId;
      }

      id = R.id.tv_now_login;
      TextView tvNowLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tourists_title;
      TextView tvTouristsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristsTitle == null) {
        break missingId;
      }

      id = R.id.tv_xy_report;
      TextView tvXyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvXyReport == null) {
        break missingId;
      }

      id = R.id.tv_xy_rl;
      TextView tvXyRl = ViewBindings.findChildViewById(rootView, id);
      if (tvXyRl == null) {
        break missingId;
      }

      id = R.id.tv_xy_yyzz;
      TextView tvXyYyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvXyYyzz == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means every lookup above found its view.
      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the include's binding standing
      // where the raw view would go.
      return new FragmentAnchorPCenterBinding((SmartRefreshLayout) rootView, anchorPcTagView,
          authenticationIv, banner, bgView, btnEditCv, flTvHotJobs,
          binding_identityAuthenticationConditions, ivAnchorAvatar, ivAnchorSex, layoutAnchorAvatar,
          lineUserInfo, rcyPcHotJobs, rcyPcOtherFun, recyclerMessage, scrollview, slNowLogin,
          tvAnchorIntention, tvAnchorName, tvHotJobsTitle, tvNowLogin, tvTitle, tvTouristsTitle,
          tvXyReport, tvXyRl, tvXyYyzz, vStatusBar);
    }
    // Runs only after a break. With banner and bg_view both absent, id still holds R.id.banner, so
    // the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
