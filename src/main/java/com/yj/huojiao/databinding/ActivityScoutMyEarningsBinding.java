/*
 * Binds the activity_scout_my_earnings screen, a CoordinatorLayout tree with a title row, two tab
 * rows for income and expenses each paired with a text view and a plain View, several earnings
 * figures, two guidelines and a ViewPager2. inflate creates the tree and passes it to bind. bind
 * finds all twenty-five children in the order the fields are declared and builds the instance only
 * when every lookup succeeds. Callers then reach each child through its typed public field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;
import com.yj.huojiao.view.NumberTextView;

public final class ActivityScoutMyEarningsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Guidelines are required like every other child here, so removing either one from the layout
   * makes bind throw even though nothing else in this class reads it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final LinearLayout lineTabExpenses;

  @NonNull
  public final LinearLayout lineTabIncome;

  @NonNull
  public final LinearLayout lineTitle;

  /**
   * textView33 through textView38 are looked up one by one in ascending order. If several are
   * missing, the lowest-numbered absent one is the one reported.
   */
  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvEarningsBalance;

  /**
   * tvEarningsComing, tvEarningsLeiji and tvEarningsYesterday are NumberTextView, while the
   * balance and operate fields next to them are plain TextView. Changing the widget type behind
   * any of these ids in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final NumberTextView tvEarningsComing;

  @NonNull
  public final NumberTextView tvEarningsLeiji;

  @NonNull
  public final TextView tvEarningsOperate;

  @NonNull
  public final NumberTextView tvEarningsYesterday;

  @NonNull
  public final TextView tvLineExpenses;

  @NonNull
  public final TextView tvLineIncome;

  /**
   * vLineExpenses, vLineIncome, view and view7 are typed only as View, so any widget carrying
   * these ids satisfies bind.
   */
  @NonNull
  public final View vLineExpenses;

  @NonNull
  public final View vLineIncome;

  @NonNull
  public final View view;

  @NonNull
  public final View view7;

  @NonNull
  public final ViewPager2 vpMyEarnings;

  /**
   * Takes the root plus twenty-five children in field order, and bind is its only caller. Several
   * neighbouring parameters share a type, for example the six TextViews, so swapping two of them
   * in the call would still compile but fill the wrong fields. The parameter list and the call in
   * bind must change together.
   */
  private ActivityScoutMyEarningsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelpCenter, @NonNull LinearLayout lineTabExpenses,
      @NonNull LinearLayout lineTabIncome, @NonNull LinearLayout lineTitle,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView tvEarningsBalance, @NonNull NumberTextView tvEarningsComing,
      @NonNull NumberTextView tvEarningsLeiji, @NonNull TextView tvEarningsOperate,
      @NonNull NumberTextView tvEarningsYesterday, @NonNull TextView tvLineExpenses,
      @NonNull TextView tvLineIncome, @NonNull View vLineExpenses, @NonNull View vLineIncome,
      @NonNull View view, @NonNull View view7, @NonNull ViewPager2 vpMyEarnings) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivBack = ivBack;
    this.ivHelpCenter = ivHelpCenter;
    this.lineTabExpenses = lineTabExpenses;
    this.lineTabIncome = lineTabIncome;
    this.lineTitle = lineTitle;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.tvEarningsBalance = tvEarningsBalance;
    this.tvEarningsComing = tvEarningsComing;
    this.tvEarningsLeiji = tvEarningsLeiji;
    this.tvEarningsOperate = tvEarningsOperate;
    this.tvEarningsYesterday = tvEarningsYesterday;
    this.tvLineExpenses = tvLineExpenses;
    this.tvLineIncome = tvLineIncome;
    this.vLineExpenses = vLineExpenses;
    this.vLineIncome = vLineIncome;
    this.view = view;
    this.view7 = view7;
    this.vpMyEarnings = vpMyEarnings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoutMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoutMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and is not attached here. attachToParent true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_scout_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoutMyEarningsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup sets id before searching beneath rootView, and any null breaks straight to the
    // error path. That leaves id holding the first missing view in this declaration order, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help_center;
      ImageView ivHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCenter == null) {
        break missingId;
      }

      id = R.id.line_tab_expenses;
      LinearLayout lineTabExpenses = ViewBindings.findChildViewById(rootView, id);
      if (lineTabExpenses == null) {
        break missingId;
      }

      id = R.id.line_tab_income;
      LinearLayout lineTabIncome = ViewBindings.findChildViewById(rootView, id);
      if (lineTabIncome == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_earnings_balance;
      TextView tvEarningsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsBalance == null) {
        break missingId;
      }

      id = R.id.tv_earnings_coming;
      // The assignment to a NumberTextView local is where the type is checked, because
      // findChildViewById infers its return type from the target. A plain TextView with this id
      // would throw ClassCastException here.
      NumberTextView tvEarningsComing = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsComing == null) {
        break missingId;
      }

      id = R.id.tv_earnings_leiji;
      NumberTextView tvEarningsLeiji = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsLeiji == null) {
        break missingId;
      }

      id = R.id.tv_earnings_operate;
      TextView tvEarningsOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsOperate == null) {
        break missingId;
      }

      id = R.id.tv_earnings_yesterday;
      NumberTextView tvEarningsYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsYesterday == null) {
        break missingId;
      }

      id = R.id.tv_line_expenses;
      TextView tvLineExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvLineExpenses == null) {
        break missingId;
      }

      id = R.id.tv_line_income;
      TextView tvLineIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLineIncome == null) {
        break missingId;
      }

      id = R.id.v_line_expenses;
      View vLineExpenses = ViewBindings.findChildViewById(rootView, id);
      if (vLineExpenses == null) {
        break missingId;
      }

      id = R.id.v_line_income;
      View vLineIncome = ViewBindings.findChildViewById(rootView, id);
      if (vLineIncome == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.vp_my_earnings;
      ViewPager2 vpMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (vpMyEarnings == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Casting rootView throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityScoutMyEarningsBinding((CoordinatorLayout) rootView, guideline, guideline1,
          ivBack, ivHelpCenter, lineTabExpenses, lineTabIncome, lineTitle, textView33, textView34,
          textView35, textView36, textView37, textView38, tvEarningsBalance, tvEarningsComing,
          tvEarningsLeiji, tvEarningsOperate, tvEarningsYesterday, tvLineExpenses, tvLineIncome,
          vLineExpenses, vLineIncome, view, view7, vpMyEarnings);
    }
    // Reached only by a break. The message carries the full resource name of the id that was left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
