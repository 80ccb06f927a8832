/*
 * Binds the dialog_business_license_example layout: a CardView root holding an image, a
 * StateButtonView and two TextViews. A caller gets an instance either from inflate, which inflates
 * the layout and then binds it, or from bind on an existing root view. Every field is assigned
 * once in the private constructor and is never null afterwards, because bind refuses to construct
 * when any lookup fails.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

/**
 * ViewBinding
 */
public final class DialogBusinessLicenseExampleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, so it is the CardView at the top of
   * the inflated layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView exampleImg;

  @NonNull
  public final StateButtonView okBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private DialogBusinessLicenseExampleBinding(@NonNull CardView rootView,
      @NonNull ImageView exampleImg, @NonNull StateButtonView okBtn, @NonNull TextView tipsTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.exampleImg = exampleImg;
    this.okBtn = okBtn;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessLicenseExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form of the overload below with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessLicenseExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the CardView itself. When attachToParent is
    // true, the view is added to parent by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_business_license_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessLicenseExampleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order example_img, ok_btn, tips_tv, title_tv, and the first one that
    // returns null ends the block. With example_img and ok_btn present but tips_tv absent, id
    // holds R.id.tips_tv when the exception is built.
    missingId: {
      id = R.id.example_img;
      ImageView exampleImg = ViewBindings.findChildViewById(rootView, id);
      if (exampleImg == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      StateButtonView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a CardView. Any other root type throws
      // ClassCastException here, even when all four children are found.
      return new DialogBusinessLicenseExampleBinding((CardView) rootView, exampleImg, okBtn, tipsTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
