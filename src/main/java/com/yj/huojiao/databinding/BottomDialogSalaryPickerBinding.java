/*
 * Binds the bottom_dialog_salary_picker layout: a LinearLayout with a title, cancel and confirm
 * texts and two WheelView pickers named max and min. inflate produces the root and passes it to
 * bind. bind checks the five children in field order and throws with the first absent id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.wheel.WheelView;

public final class BottomDialogSalaryPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final TextView confirmTv;

  /**
   * Fields follow alphabetical order, so max comes before min here and in bind's lookups.
   */
  public final WheelView maxWheelView;

  public final WheelView minWheelView;

  public final TextView titleTv;

  private BottomDialogSalaryPickerBinding(LinearLayout rootView, TextView cancelTv,
      TextView confirmTv, WheelView maxWheelView, WheelView minWheelView, TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.maxWheelView = maxWheelView;
    this.minWheelView = minWheelView;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomDialogSalaryPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomDialogSalaryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach the view. parent, if any, only provides layout params
    // until addView below.
    View root = inflater.inflate(R.layout.bottom_dialog_salary_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomDialogSalaryPickerBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // For a layout without max_wheel_view, cancel_tv and confirm_tv are found and the break fires
    // at max_wheel_view. min_wheel_view and title_tv are then never looked up.
    missingId: {
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id = R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      TextView confirmTv = ViewBindings.findChildViewById(rootView, id = R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      WheelView maxWheelView = ViewBindings.findChildViewById(rootView, id = R.id.max_wheel_view);
      if (maxWheelView == null) {
        break missingId;
      }

      WheelView minWheelView = ViewBindings.findChildViewById(rootView, id = R.id.min_wheel_view);
      if (minWheelView == null) {
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, id = R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed, so no field is null.
      return new BottomDialogSalaryPickerBinding((LinearLayout) rootView, cancelTv, confirmTv,
          maxWheelView, minWheelView, titleTv);
    }
    // Resources.getResourceName returns the id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
