/*
 * Binds the item_live_location layout: three TextViews, an ImageView and a FrameLayout under a
 * ConstraintLayout root. The inflate overloads end in bind, which finds the five views by id in a
 * fixed order and builds the binding only if all are present. The first one absent stops the
 * search, and its resource name is thrown in a NullPointerException.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemLiveLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final FrameLayout deleteLy;

  @NonNull
  public final TextView radioTv;

  private ItemLiveLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView areaTv, @NonNull ImageView deleteIv, @NonNull FrameLayout deleteLy,
      @NonNull TextView radioTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.deleteIv = deleteIv;
    this.deleteLy = deleteLy;
    this.radioTv = radioTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with no parent, the root's layout_ attributes may not apply until it is added to a
   * container.
   */
  @NonNull
  public static ItemLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the optional attach follows so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_live_location, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is address_tv, area_tv, delete_iv, delete_ly, radio_tv; when several are absent,
   * the exception names the first in that order.
   */
  @NonNull
  public static ItemLiveLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // delete_iv and delete_ly are checked separately, so a layout with one but not the other
      // still fails.
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.delete_ly;
      FrameLayout deleteLy = ViewBindings.findChildViewById(rootView, id);
      if (deleteLy == null) {
        break missingId;
      }

      id = R.id.radio_tv;
      TextView radioTv = ViewBindings.findChildViewById(rootView, id);
      if (radioTv == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemLiveLocationBinding((ConstraintLayout) rootView, addressTv, areaTv, deleteIv,
          deleteLy, radioTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
