/*
 * Inflates a dialog layout that holds a save button, a frame, a plain view and a WheelView, and
 * exposes each one as a final field. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order and builds the holder only when all four are found. A
 * missing child stops binding with a NullPointerException that names its id, so a caller gets
 * either a fully populated holder or an exception.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.wheel.WheelView;

public final class DialogWheelAnchorCvTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveTag;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final View view9;

  @NonNull
  public final WheelView wheelView;

  private DialogWheelAnchorCvTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveTag, @NonNull FrameLayout frameLayout3,
      @NonNull View view9, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnSaveTag = btnSaveTag;
    this.frameLayout3 = frameLayout3;
    this.view9 = view9;
    this.wheelView = wheelView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelAnchorCvTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelAnchorCvTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_wheel_anchor_cv_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelAnchorCvTagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in field order and the first null breaks out of this block. So when several ids
    // are missing, only the earliest is reported, such as btn_save_tag ahead of wheel_view.
    missingId: {
      id = R.id.btn_save_tag;
      AppCompatButton btnSaveTag = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTag == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogWheelAnchorCvTagBinding((ConstraintLayout) rootView, btnSaveTag,
          frameLayout3, view9, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
