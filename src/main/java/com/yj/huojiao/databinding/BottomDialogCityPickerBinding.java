/*
 * Binds the bottom_dialog_city_picker layout: a LinearLayout with two WheelView pickers, a save
 * button, a close image, an icon and a title. bind looks up the six children in field order and
 * builds the binding only when every one is found. The first absent child ends the search, and its
 * resource name goes into a NullPointerException. inflate produces the root and delegates to bind.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;
import com.yj.huojiao.view.wheel.WheelView;

public final class BottomDialogCityPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeImg;

  public final ImageView iconImg;

  public final WheelView idCity;

  public final WheelView idProvince;

  public final StateButtonView saveBtn;

  public final TextView titleTv;

  private BottomDialogCityPickerBinding(LinearLayout rootView, ImageView closeImg,
      ImageView iconImg, WheelView idCity, WheelView idProvince, StateButtonView saveBtn,
      TextView titleTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.iconImg = iconImg;
    this.idCity = idCity;
    this.idProvince = idProvince;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomDialogCityPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomDialogCityPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomDialogCityPickerBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup stores its id first, so after a break id names the view that failed. If
    // close_img is found but icon_img is not, the message ends with "com.yj.huojiao:id/icon_img".
    missingId: {
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id = R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      ImageView iconImg = ViewBindings.findChildViewById(rootView, id = R.id.icon_img);
      if (iconImg == null) {
        break missingId;
      }

      // The city wheel is looked up before the province wheel. This follows field order, not any
      // dependency between the two.
      WheelView idCity = ViewBindings.findChildViewById(rootView, id = R.id.id_city);
      if (idCity == null) {
        break missingId;
      }

      WheelView idProvince = ViewBindings.findChildViewById(rootView, id = R.id.id_province);
      if (idProvince == null) {
        break missingId;
      }

      StateButtonView saveBtn = ViewBindings.findChildViewById(rootView, id = R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, id = R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new BottomDialogCityPickerBinding((LinearLayout) rootView, closeImg, iconImg, idCity,
          idProvince, saveBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
