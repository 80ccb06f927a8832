/*
 * Holds direct references to the views of the item_scout_withdraw_record layout, so callers can
 * fill in a withdraw record row without repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child in a fixed order. It
 * then either builds the holder or throws, naming the first id it could not find. The constructor
 * is private, so every instance comes from bind, and all eleven child fields are non-null once an
 * instance exists.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawCard;

  @NonNull
  public final TextView tvWithdrawFailureReason;

  @NonNull
  public final TextView tvWithdrawFailureReasonTips;

  @NonNull
  public final TextView tvWithdrawState;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final View view8;

  /**
   * Only stores the views and checks nothing itself; the non-null guarantee rests on bind having
   * stopped at any missing view before it gets here.
   */
  private ItemScoutWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawCard, @NonNull TextView tvWithdrawFailureReason,
      @NonNull TextView tvWithdrawFailureReasonTips, @NonNull TextView tvWithdrawState,
      @NonNull TextView tvWithdrawTime, @NonNull View view8) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawCard = tvWithdrawCard;
    this.tvWithdrawFailureReason = tvWithdrawFailureReason;
    this.tvWithdrawFailureReasonTips = tvWithdrawFailureReasonTips;
    this.tvWithdrawState = tvWithdrawState;
    this.tvWithdrawTime = tvWithdrawTime;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that the layout root itself, not the parent, comes back for
    // bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_scout_withdraw_record, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_withdraw_card is absent, the five lookups before it succeed, id keeps
    // R.id.tv_withdraw_card, and the message ends in id/tv_withdraw_card. With several views
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_card;
      TextView tvWithdrawCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCard == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_failure_reason;
      TextView tvWithdrawFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawFailureReason == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_failure_reason_tips;
      TextView tvWithdrawFailureReasonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawFailureReasonTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_state;
      TextView tvWithdrawState = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawState == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException rather than as a missing-id error.
      return new ItemScoutWithdrawRecordBinding((ConstraintLayout) rootView, linearLayout4,
          textView43, textView44, textView45, tvWithdrawAmount, tvWithdrawCard,
          tvWithdrawFailureReason, tvWithdrawFailureReasonTips, tvWithdrawState, tvWithdrawTime,
          view8);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
