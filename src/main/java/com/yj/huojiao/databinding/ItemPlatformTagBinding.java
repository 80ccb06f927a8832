/*
 * Binds item_platform_tag, a layout whose only view is its root TextView, exposed both as the root
 * and as platformTag. bind does no lookup: it checks for null and casts.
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

public final class ItemPlatformTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final TextView platformTag;

  private ItemPlatformTagBinding(@NonNull TextView rootView, @NonNull TextView platformTag) {
    this.rootView = rootView;
    this.platformTag = platformTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached TextView with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the TextView rather than the parent.
    View root = inflater.inflate(R.layout.item_platform_tag, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformTagBinding bind(@NonNull View rootView) {
    // The null check is all the validation done; a non-TextView fails the casts below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView platformTag = (TextView) rootView;
    return new ItemPlatformTagBinding((TextView) rootView, platformTag);
  }
}
