/*
 * View binding for the add-address layout: it inflates that layout, finds its six required child
 * views and keeps them in final fields alongside the LinearLayout root. Both inflate overloads end
 * in bind, which checks each child in turn and throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * built.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout choosePlaceLayout;

  @NonNull
  public final StateButtonView confirmBtn;

  @NonNull
  public final EditText fullAddressEdt;

  @NonNull
  public final TextView poiAddressTv;

  @NonNull
  public final CardView poiLayout;

  @NonNull
  public final TextView whereAboutAddressTv;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout choosePlaceLayout, @NonNull StateButtonView confirmBtn,
      @NonNull EditText fullAddressEdt, @NonNull TextView poiAddressTv,
      @NonNull CardView poiLayout, @NonNull TextView whereAboutAddressTv) {
    this.rootView = rootView;
    this.choosePlaceLayout = choosePlaceLayout;
    this.confirmBtn = confirmBtn;
    this.fullAddressEdt = fullAddressEdt;
    this.poiAddressTv = poiAddressTv;
    this.poiLayout = poiLayout;
    this.whereAboutAddressTv = whereAboutAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the next step, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, skipping the constructor; lookups run in this order, so the earliest missing id
    // is the one reported.
    missingId: {
      id = R.id.choose_place_layout;
      FrameLayout choosePlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choosePlaceLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      StateButtonView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.full_address_edt;
      EditText fullAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressEdt == null) {
        break missingId;
      }

      id = R.id.poi_address_tv;
      TextView poiAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressTv == null) {
        break missingId;
      }

      id = R.id.poi_layout;
      CardView poiLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiLayout == null) {
        break missingId;
      }

      id = R.id.where_about_address_tv;
      TextView whereAboutAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (whereAboutAddressTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, choosePlaceLayout,
          confirmBtn, fullAddressEdt, poiAddressTv, poiLayout, whereAboutAddressTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
