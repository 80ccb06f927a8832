/*
 * Wraps the LinearLayout root of layout_session_list_step, which exposes no child views, so
 * binding it takes only a null check and a cast. inflate builds the tree, adds it to the parent
 * when asked, and hands it to bind.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class LayoutSessionListStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSessionListStepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionListStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionListStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false returns the root itself; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_session_list_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionListStepBinding bind(@NonNull View rootView) {
    // With no child lookups here, this explicit check is what rejects a null root, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutSessionListStepBinding((LinearLayout) rootView);
  }
}
