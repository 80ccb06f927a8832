/*
 * Holds typed references to fifteen descendant views of layout item_scout_p_c_user_info, two of
 * which are nested bindings for included layouts. inflate builds the tree and calls bind, which
 * walks the fifteen ids in a fixed order. bind wraps the two included views in their own bindings
 * as it meets them. It then either returns a binding with every field set or throws naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutPCUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationIv;

  @NonNull
  public final FrameLayout frameScoutAvatar;

  /**
   * Nested binding for the view with id identity_authentication_conditions; its inner views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutIdentityAuthenticationConditionsBinding identityAuthenticationConditions;

  @NonNull
  public final ImageView ivEditScoutName;

  /**
   * Typed as ImageFilterView from the constraintlayout utils package, so the view found under
   * iv_scout_avatar must be of that class.
   */
  @NonNull
  public final ImageFilterView ivScoutAvatar;

  @NonNull
  public final LinearLayout lineScoutEarnings;

  /**
   * Also a nested binding, built from the view with id my_cooperation_sheet.
   */
  @NonNull
  public final LayoutMyCooperationSheetBinding myCooperationSheet;

  @NonNull
  public final RecyclerView recyclerPcCenterMessage;

  @NonNull
  public final TextView tvAccumulative;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvModifyScoutAvatar;

  @NonNull
  public final TextView tvScoutIncomeInfo;

  @NonNull
  public final TextView tvScoutLevel;

  @NonNull
  public final TextView tvScoutName;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ItemScoutPCUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationIv, @NonNull FrameLayout frameScoutAvatar,
      @NonNull LayoutIdentityAuthenticationConditionsBinding identityAuthenticationConditions,
      @NonNull ImageView ivEditScoutName, @NonNull ImageFilterView ivScoutAvatar,
      @NonNull LinearLayout lineScoutEarnings,
      @NonNull LayoutMyCooperationSheetBinding myCooperationSheet,
      @NonNull RecyclerView recyclerPcCenterMessage, @NonNull TextView tvAccumulative,
      @NonNull TextView tvBalance, @NonNull TextView tvModifyScoutAvatar,
      @NonNull TextView tvScoutIncomeInfo, @NonNull TextView tvScoutLevel,
      @NonNull TextView tvScoutName, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.authenticationIv = authenticationIv;
    this.frameScoutAvatar = frameScoutAvatar;
    this.identityAuthenticationConditions = identityAuthenticationConditions;
    this.ivEditScoutName = ivEditScoutName;
    this.ivScoutAvatar = ivScoutAvatar;
    this.lineScoutEarnings = lineScoutEarnings;
    this.myCooperationSheet = myCooperationSheet;
    this.recyclerPcCenterMessage = recyclerPcCenterMessage;
    this.tvAccumulative = tvAccumulative;
    this.tvBalance = tvBalance;
    this.tvModifyScoutAvatar = tvModifyScoutAvatar;
    this.tvScoutIncomeInfo = tvScoutIncomeInfo;
    this.tvScoutLevel = tvScoutLevel;
    this.tvScoutName = tvScoutName;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutPCUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutPCUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand, because passing true would return parent
    // rather than the new root. The parent still shapes the root's layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_scout_p_c_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutPCUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any null lookup breaks out of this block and skips the constructor, so the return inside
    // runs only when all fifteen ids resolve.
    missingId: {
      id = R.id.authentication_iv;
      ImageView authenticationIv = ViewBindings.findChildViewById(rootView, id);
      if (authenticationIv == null) {
        break missingId;
      }

      id = R.id.frame_scout_avatar;
      FrameLayout frameScoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameScoutAvatar == null) {
        break missingId;
      }

      id = R.id.identity_authentication_conditions;
      // Found as a plain View because only its presence is checked here; the typed wrapper comes
      // from the nested bind call that follows.
      View identityAuthenticationConditions = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticationConditions == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it happens even when a later id
      // turns out missing and the method throws.
      LayoutIdentityAuthenticationConditionsBinding binding_identityAuthenticationConditions = LayoutIdentityAuthenticationConditionsBinding.bind(identityAuthenticationConditions);

      id = R.id.iv_edit_scout_name;
      ImageView ivEditScoutName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditScoutName == null) {
        break missingId;
      }

      id = R.id.iv_scout_avatar;
      ImageFilterView ivScoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivScoutAvatar == null) {
        break missingId;
      }

      id = R.id.line_scout_earnings;
      LinearLayout lineScoutEarnings = ViewBindings.findChildViewById(rootView, id);
      if (lineScoutEarnings == null) {
        break missingId;
      }

      id = R.id.my_cooperation_sheet;
      View myCooperationSheet = ViewBindings.findChildViewById(rootView, id);
      if (myCooperationSheet == null) {
        break missingId;
      }
      // Same pattern as above: the included view is wrapped before the text views below are looked
      // up.
      LayoutMyCooperationSheetBinding binding_myCooperationSheet = LayoutMyCooperationSheetBinding.bind(myCooperationSheet);

      id = R.id.recycler_pc_center_message;
      RecyclerView recyclerPcCenterMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPcCenterMessage == null) {
        break missingId;
      }

      id = R.id.tv_accumulative;
      TextView tvAccumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulative == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_modify_scout_avatar;
      TextView tvModifyScoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyScoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_scout_income_info;
      TextView tvScoutIncomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutIncomeInfo == null) {
        break missingId;
      }

      id = R.id.tv_scout_level;
      TextView tvScoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutLevel == null) {
        break missingId;
      }

      id = R.id.tv_scout_name;
      TextView tvScoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutName == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since two swapped TextViews
      // would still compile but fill the wrong fields. The cast assumes a LinearLayout root.
      return new ItemScoutPCUserInfoBinding((LinearLayout) rootView, authenticationIv,
          frameScoutAvatar, binding_identityAuthenticationConditions, ivEditScoutName, ivScoutAvatar,
          lineScoutEarnings, binding_myCooperationSheet, recyclerPcCenterMessage, tvAccumulative,
          tvBalance, tvModifyScoutAvatar, tvScoutIncomeInfo, tvScoutLevel, tvScoutName, tvYesterday);
    }
    // For example, if tv_balance and tv_yesterday are both absent, the walk stops at tv_balance
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
