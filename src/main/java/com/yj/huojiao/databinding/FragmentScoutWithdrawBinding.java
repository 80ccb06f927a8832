/*
 * Gives typed access to ten required views of fragment_scout_withdraw under a LinearLayout root.
 * They include an AppCompatButton, a NumberEditTextView, an ImageView, a TopToolbar and six
 * TextViews. Callers obtain a binding by inflating the layout or by passing an already inflated
 * tree to bind, and both ways run the same ten id lookups in a fixed order. The result is either a
 * binding whose public fields are all non-null or a NullPointerException carrying the first
 * missing view's resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;
import com.yj.huojiao.view.NumberEditTextView;

public final class FragmentScoutWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final NumberEditTextView editWithdrawAmount;

  @NonNull
  public final ImageView ivIsAgree;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvChangeBankCard;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawalsRecord;

  private FragmentScoutWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnWithdraw, @NonNull NumberEditTextView editWithdrawAmount,
      @NonNull ImageView ivIsAgree, @NonNull TopToolbar topToolBar, @NonNull TextView tvBankName,
      @NonNull TextView tvChangeBankCard, @NonNull TextView tvContactCustomerService,
      @NonNull TextView tvProtocol, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawalsRecord) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.editWithdrawAmount = editWithdrawAmount;
    this.ivIsAgree = ivIsAgree;
    this.topToolBar = topToolBar;
    this.tvBankName = tvBankName;
    this.tvChangeBankCard = tvChangeBankCard;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvProtocol = tvProtocol;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawalsRecord = tvWithdrawalsRecord;
  }

  /**
   * Narrowed to LinearLayout, so callers can use the root's layout API without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_scout_withdraw, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoutWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup jumps past the return to the error path, so the constructor
    // only ever receives found views.
    missingId: {
      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.edit_withdraw_amount;
      NumberEditTextView editWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.iv_is_agree;
      ImageView ivIsAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAgree == null) {
        break missingId;
      }

      // The same top_tool_bar id is used in other bindings here; the search is limited to this
      // rootView's tree, so it finds this layout's toolbar.
      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_change_bank_card;
      TextView tvChangeBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBankCard == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      TextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      // Last of the ten checks, so it only runs after the other nine succeed. If this view alone
      // is absent, id is left at tv_withdrawals_record and the message names it.
      id = R.id.tv_withdrawals_record;
      TextView tvWithdrawalsRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalsRecord == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout and fails with ClassCastException
      // otherwise.
      return new FragmentScoutWithdrawBinding((LinearLayout) rootView, btnWithdraw,
          editWithdrawAmount, ivIsAgree, topToolBar, tvBankName, tvChangeBankCard,
          tvContactCustomerService, tvProtocol, tvWithdrawAll, tvWithdrawalsRecord);
    }
    // The numeric id is turned into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
