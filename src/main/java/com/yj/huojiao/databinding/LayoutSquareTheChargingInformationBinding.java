/*
 * Binds the charging information section: a LinearLayout root with a button TextView, an embedded
 * title block and a RecyclerView for the entries. bind looks up btn_information, then
 * layout_title, then rcy_the_charging_information. It wraps the title view in a
 * LayoutSquareItemTitleBinding and throws, naming the id, when any of them is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutSquareTheChargingInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInformation;

  /**
   * A nested binding over the view with R.id.layout_title; its title and subtitle are reached
   * through this field.
   */
  @NonNull
  public final LayoutSquareItemTitleBinding layoutTitle;

  /**
   * The entry list, found by R.id.rcy_the_charging_information.
   */
  @NonNull
  public final RecyclerView rcyTheChargingInformation;

  private LayoutSquareTheChargingInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInformation, @NonNull LayoutSquareItemTitleBinding layoutTitle,
      @NonNull RecyclerView rcyTheChargingInformation) {
    this.rootView = rootView;
    this.btnInformation = btnInformation;
    this.layoutTitle = layoutTitle;
    this.rcyTheChargingInformation = rcyTheChargingInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareTheChargingInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareTheChargingInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false makes the inflated root the return value, ready
    // for the manual attach below.
    View root = inflater.inflate(R.layout.layout_square_the_charging_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareTheChargingInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_information;
      // Checked first, so if this button is missing, the error names btn_information even when
      // other views are missing as well.
      TextView btnInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnInformation == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View, since the nested bind casts it to LinearLayout itself.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // A missing title or subtitle inside the block throws from the nested bind with that id,
      // before the list lookup runs.
      LayoutSquareItemTitleBinding binding_layoutTitle = LayoutSquareItemTitleBinding.bind(layoutTitle);

      id = R.id.rcy_the_charging_information;
      // A null result breaks with id set to the list's id for the error message.
      RecyclerView rcyTheChargingInformation = ViewBindings.findChildViewById(rootView, id);
      if (rcyTheChargingInformation == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new LayoutSquareTheChargingInformationBinding((LinearLayout) rootView, btnInformation,
          binding_layoutTitle, rcyTheChargingInformation);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
