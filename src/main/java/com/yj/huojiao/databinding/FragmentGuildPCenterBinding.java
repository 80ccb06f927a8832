/*
 * Binds the fragment_guild_p_center layout to typed, final fields. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id in a fixed order and calls
 * the private constructor only once every child is found. Five of the children are included
 * sub-layouts, and for each of these bind stores a nested binding object built from the found view
 * instead of the raw view. Lookups stop at the first missing child, and the id held at that point
 * is the one named in the thrown exception.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class FragmentGuildPCenterBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot, whose return type
   * narrows ViewBinding's View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView authenticationIv;

  @NonNull
  public final ImageFilterView avatarIv;

  @NonNull
  public final View bgView;

  @NonNull
  public final StateButtonView btnToBePerfect;

  @NonNull
  public final ImageView editGuildIv;

  /**
   * Unlike the plain view fields, this field and the four other Layout...Binding fields hold
   * binding objects that bind creates from an included view, so their children are reached through
   * those objects.
   */
  @NonNull
  public final LayoutGuildPCenterMallBinding guildPCenterMallLayout;

  @NonNull
  public final LayoutGuildPCenterOtherServiceBinding guildPCenterOtherServiceLayout;

  @NonNull
  public final LayoutGuildPCenterRecruitingBinding guildPCenterRecruitingLayout;

  @NonNull
  public final LayoutIdentityAuthenticationConditionsBinding identityAuthenticationConditions;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llInfoPerfectionRate;

  @NonNull
  public final LayoutMyCooperationSheetBinding myCooperationSheet;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final RecyclerView recyclerPcCenterMessage;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvInfoPerfectionRate;

  @NonNull
  public final TextView tvXyReport;

  @NonNull
  public final TextView tvXyRl;

  @NonNull
  public final TextView tvXyYyzz;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ImageView vipIv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Several parameters share a type, such as the six TextViews and four ImageViews, so swapping
   * two of them in the call from bind would still compile but wire views to the wrong fields.
   */
  private FragmentGuildPCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView authenticationIv, @NonNull ImageFilterView avatarIv, @NonNull View bgView,
      @NonNull StateButtonView btnToBePerfect, @NonNull ImageView editGuildIv,
      @NonNull LayoutGuildPCenterMallBinding guildPCenterMallLayout,
      @NonNull LayoutGuildPCenterOtherServiceBinding guildPCenterOtherServiceLayout,
      @NonNull LayoutGuildPCenterRecruitingBinding guildPCenterRecruitingLayout,
      @NonNull LayoutIdentityAuthenticationConditionsBinding identityAuthenticationConditions,
      @NonNull ImageView imgVip, @NonNull LinearLayout llInfoPerfectionRate,
      @NonNull LayoutMyCooperationSheetBinding myCooperationSheet, @NonNull TextView nicknameTv,
      @NonNull TextView positionTv, @NonNull RecyclerView recyclerPcCenterMessage,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvInfoPerfectionRate,
      @NonNull TextView tvXyReport, @NonNull TextView tvXyRl, @NonNull TextView tvXyYyzz,
      @NonNull View vStatusBar, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.authenticationIv = authenticationIv;
    this.avatarIv = avatarIv;
    this.bgView = bgView;
    this.btnToBePerfect = btnToBePerfect;
    this.editGuildIv = editGuildIv;
    this.guildPCenterMallLayout = guildPCenterMallLayout;
    this.guildPCenterOtherServiceLayout = guildPCenterOtherServiceLayout;
    this.guildPCenterRecruitingLayout = guildPCenterRecruitingLayout;
    this.identityAuthenticationConditions = identityAuthenticationConditions;
    this.imgVip = imgVip;
    this.llInfoPerfectionRate = llInfoPerfectionRate;
    this.myCooperationSheet = myCooperationSheet;
    this.nicknameTv = nicknameTv;
    this.positionTv = positionTv;
    this.recyclerPcCenterMessage = recyclerPcCenterMessage;
    this.scrollview = scrollview;
    this.tvInfoPerfectionRate = tvInfoPerfectionRate;
    this.tvXyReport = tvXyReport;
    this.tvXyRl = tvXyRl;
    this.tvXyYyzz = tvXyYyzz;
    this.vStatusBar = vStatusBar;
    this.vipIv = vipIv;
  }

  /**
   * Returns the exact view that was passed to bind, typed as FrameLayout. Callers attach or
   * display this view, not any of the child fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent's layout params are
   * not applied. The caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentGuildPCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildPCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. Passing parent still lets the
    // inflater build layout params for the root, and with attach false the inflater returns the
    // layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_guild_p_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so if bind then throws, the view
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids, not only one inflated by the methods above.
   */
  @NonNull
  public static FragmentGuildPCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Every break jumps past the return to the error code after the block, so reaching the return
    // means all 22 lookups found their views.
    missingId: {
      // Lookups run in this order. For example, if both bg_view and vip_iv are missing, the block
      // breaks with id equal to R.id.bg_view, and only bg_view is named in the exception.
      id = R.id.authentication_iv;
      ImageView authenticationIv = ViewBindings.findChildViewById(rootView, id);
      if (authenticationIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_to_be_perfect;
      StateButtonView btnToBePerfect = ViewBindings.findChildViewById(rootView, id);
      if (btnToBePerfect == null) {
        break missingId;
      }

      id = R.id.edit_guild_iv;
      ImageView editGuildIv = ViewBindings.findChildViewById(rootView, id);
      if (editGuildIv == null) {
        break missingId;
      }

      id = R.id.guild_p_center_mall_layout;
      View guildPCenterMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildPCenterMallLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found and before the remaining lookups,
      // so any exception thrown by the nested bind comes ahead of any later missing id.
      LayoutGuildPCenterMallBinding binding_guildPCenterMallLayout = LayoutGuildPCenterMallBinding.bind(guildPCenterMallLayout);

      id = R.id.guild_p_center_other_service_layout;
      View guildPCenterOtherServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildPCenterOtherServiceLayout == null) {
        break missingId;
      }
      LayoutGuildPCenterOtherServiceBinding binding_guildPCenterOtherServiceLayout = LayoutGuildPCenterOtherServiceBinding.bind(guildPCenterOtherServiceLayout);

      id = R.id.guild_p_center_recruiting_layout;
      View guildPCenterRecruitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildPCenterRecruitingLayout == null) {
        break missingId;
      }
      LayoutGuildPCenterRecruitingBinding binding_guildPCenterRecruitingLayout = LayoutGuildPCenterRecruitingBinding.bind(guildPCenterRecruitingLayout);

      id = R.id.identity_authentication_conditions;
      View identityAuthenticationConditions = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticationConditions == null) {
        break missingId;
      }
      LayoutIdentityAuthenticationConditionsBinding binding_identityAuthenticationConditions = LayoutIdentityAuthenticationConditionsBinding.bind(identityAuthenticationConditions);

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_info_perfection_rate;
      LinearLayout llInfoPerfectionRate = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPerfectionRate == null) {
        break missingId;
      }

      id = R.id.my_cooperation_sheet;
      View myCooperationSheet = ViewBindings.findChildViewById(rootView, id);
      if (myCooperationSheet == null) {
        break missingId;
      }
      LayoutMyCooperationSheetBinding binding_myCooperationSheet = LayoutMyCooperationSheetBinding.bind(myCooperationSheet);

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.recycler_pc_center_message;
      RecyclerView recyclerPcCenterMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPcCenterMessage == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_info_perfection_rate;
      TextView tvInfoPerfectionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPerfectionRate == null) {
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

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A rootView that is not a FrameLayout makes it throw
      // ClassCastException, even though all children were found.
      return new FragmentGuildPCenterBinding((FrameLayout) rootView, authenticationIv, avatarIv,
          bgView, btnToBePerfect, editGuildIv, binding_guildPCenterMallLayout,
          binding_guildPCenterOtherServiceLayout, binding_guildPCenterRecruitingLayout,
          binding_identityAuthenticationConditions, imgVip, llInfoPerfectionRate,
          binding_myCooperationSheet, nicknameTv, positionTv, recyclerPcCenterMessage, scrollview,
          tvInfoPerfectionRate, tvXyReport, tvXyRl, tvXyYyzz, vStatusBar, vipIv);
    }
    // Reached only through a break, when id is the first required id that was not found.
    // getResourceName turns the int into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
