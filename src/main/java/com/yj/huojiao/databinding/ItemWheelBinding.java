/*
 * Binds the item_wheel layout, a LinearLayout root holding one required TextView, itemWheelTv. The
 * inflate overloads build the views and call bind, which finds the text view by id and throws
 * naming the id if it is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWheelTv;

  private ItemWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView itemWheelTv) {
    this.rootView = rootView;
    this.itemWheelTv = itemWheelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only borrows parent's layout params. addView below attaches
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_wheel_tv;
      TextView itemWheelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWheelTv == null) {
        break missingId;
      }

      return new ItemWheelBinding((LinearLayout) rootView, itemWheelTv);
    }
    // Only the break reaches here; id is R.id.item_wheel_tv, turned into its full resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
