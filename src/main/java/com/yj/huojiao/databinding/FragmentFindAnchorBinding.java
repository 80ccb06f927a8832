/*
 * Binds the fragment_find_anchor layout: a FrameLayout root holding image views, StateButtonViews,
 * a Lottie animation, text views, nested layouts, a SmartRefreshLayout and two RecyclerViews.
 * inflate creates the tree unattached, optionally adds it to the parent, and passes the root to
 * bind. bind resolves seventeen descendants by id in a fixed order. It stops at the first one
 * absent and throws a NullPointerException with that view's resource name. The root is stored
 * twice, privately as rootView_ for getRoot and publicly as rootView; both hold the same
 * FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class FragmentFindAnchorBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which holds the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView addRecruitIv;

  @NonNull
  public final StateButtonView btnAddWatchCount;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView findAnchorWhyBtn;

  @NonNull
  public final LottieAnimationView imgResumeZone;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final StateButtonView llRefreshList;

  @NonNull
  public final StateButtonView postRecruitmentButton;

  @NonNull
  public final LinearLayout postRecruitmentLayout;

  @NonNull
  public final TextView postRecruitmentText;

  @NonNull
  public final ConstraintLayout postRefreshAddLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView reyAnchorCard;

  /**
   * Public alias of the root, set from rootView2 in bind. rootView2 is the same FrameLayout cast
   * from the view passed in, so this field is separate from rootView_ but never refers to a
   * different view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView searchRangeRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final TextView watchCountText;

  /**
   * Private, so a binding exists only after bind has found all seventeen views.
   */
  private FragmentFindAnchorBinding(@NonNull FrameLayout rootView, @NonNull ImageView addRecruitIv,
      @NonNull StateButtonView btnAddWatchCount, @NonNull FrameLayout contentLayout,
      @NonNull ImageView findAnchorWhyBtn, @NonNull LottieAnimationView imgResumeZone,
      @NonNull ImageView imgSwitch, @NonNull StateButtonView llRefreshList,
      @NonNull StateButtonView postRecruitmentButton, @NonNull LinearLayout postRecruitmentLayout,
      @NonNull TextView postRecruitmentText, @NonNull ConstraintLayout postRefreshAddLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView reyAnchorCard,
      @NonNull FrameLayout rootView2, @NonNull RecyclerView searchRangeRv, @NonNull TextView tvTitle,
      @NonNull View vStatusBar, @NonNull TextView watchCountText) {
    // The first parameter, also named rootView, goes to the private rootView_; the public rootView
    // field is assigned from rootView2 further down.
    this.rootView_ = rootView;
    this.addRecruitIv = addRecruitIv;
    this.btnAddWatchCount = btnAddWatchCount;
    this.contentLayout = contentLayout;
    this.findAnchorWhyBtn = findAnchorWhyBtn;
    this.imgResumeZone = imgResumeZone;
    this.imgSwitch = imgSwitch;
    this.llRefreshList = llRefreshList;
    this.postRecruitmentButton = postRecruitmentButton;
    this.postRecruitmentLayout = postRecruitmentLayout;
    this.postRecruitmentText = postRecruitmentText;
    this.postRefreshAddLayout = postRefreshAddLayout;
    this.refreshLayout = refreshLayout;
    this.reyAnchorCard = reyAnchorCard;
    this.rootView = rootView2;
    this.searchRangeRv = searchRangeRv;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
    this.watchCountText = watchCountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFindAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives and casts the FrameLayout root rather than the parent.
    // Attaching follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindAnchorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order and break at the first failure. For example, if both img_switch
    // and tv_title are absent, only img_switch is reported.
    missingId: {
      id = R.id.add_recruit_iv;
      ImageView addRecruitIv = ViewBindings.findChildViewById(rootView, id);
      if (addRecruitIv == null) {
        break missingId;
      }

      id = R.id.btn_add_watch_count;
      StateButtonView btnAddWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWatchCount == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.find_anchor_why_btn;
      ImageView findAnchorWhyBtn = ViewBindings.findChildViewById(rootView, id);
      if (findAnchorWhyBtn == null) {
        break missingId;
      }

      id = R.id.img_resume_zone;
      // A view with this id that is not a LottieAnimationView throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      LottieAnimationView imgResumeZone = ViewBindings.findChildViewById(rootView, id);
      if (imgResumeZone == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.ll_refresh_list;
      StateButtonView llRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshList == null) {
        break missingId;
      }

      id = R.id.post_recruitment_button;
      StateButtonView postRecruitmentButton = ViewBindings.findChildViewById(rootView, id);
      if (postRecruitmentButton == null) {
        break missingId;
      }

      id = R.id.post_recruitment_layout;
      LinearLayout postRecruitmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (postRecruitmentLayout == null) {
        break missingId;
      }

      id = R.id.post_recruitment_text;
      TextView postRecruitmentText = ViewBindings.findChildViewById(rootView, id);
      if (postRecruitmentText == null) {
        break missingId;
      }

      id = R.id.post_refresh_add_layout;
      ConstraintLayout postRefreshAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (postRefreshAddLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rey_anchor_card;
      RecyclerView reyAnchorCard = ViewBindings.findChildViewById(rootView, id);
      if (reyAnchorCard == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.search_range_rv;
      RecyclerView searchRangeRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRangeRv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Declared as View, so a view of any type carrying v_status_bar is accepted.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.watch_count_text;
      TextView watchCountText = ViewBindings.findChildViewById(rootView, id);
      if (watchCountText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. rootView is cast again for rootView_
      // and rootView2 is passed for the public field, so both refer to the same object.
      return new FragmentFindAnchorBinding((FrameLayout) rootView, addRecruitIv, btnAddWatchCount,
          contentLayout, findAnchorWhyBtn, imgResumeZone, imgSwitch, llRefreshList,
          postRecruitmentButton, postRecruitmentLayout, postRecruitmentText, postRefreshAddLayout,
          refreshLayout, reyAnchorCard, rootView2, searchRangeRv, tvTitle, vStatusBar,
          watchCountText);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // e.g. package:id/watch_count_text when only the last one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
