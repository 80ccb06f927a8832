/*
 * Binds the item_wheel_anchor_cv layout, whose root is a single TextView exposed both by getRoot
 * and by the tvWheelAnchorCv field. inflate builds the view and passes it to bind, which checks
 * for null before casting.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemWheelAnchorCvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWheelAnchorCv;

  private ItemWheelAnchorCvBinding(@NonNull TextView rootView, @NonNull TextView tvWheelAnchorCv) {
    this.rootView = rootView;
    this.tvWheelAnchorCv = tvWheelAnchorCv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelAnchorCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelAnchorCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wheel_anchor_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelAnchorCvBinding bind(@NonNull View rootView) {
    // There is no child lookup, so a null root is rejected explicitly here instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the named text view, so tvWheelAnchorCv and rootView refer to the
    // same object.
    TextView tvWheelAnchorCv = (TextView) rootView;

    return new ItemWheelAnchorCvBinding((TextView) rootView, tvWheelAnchorCv);
  }
}
