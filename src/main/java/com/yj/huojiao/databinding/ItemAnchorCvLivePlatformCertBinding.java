/*
 * Binds the item_anchor_cv_live_platform_cert layout: a FrameLayout root holding the TextViews
 * tvLiveName and tvLiveTurnover. Both inflate overloads route through bind. bind finds each child
 * by id and, if one is absent, throws an exception carrying that id's resource name instead of
 * returning a partly filled binding.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorCvLivePlatformCertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTurnover;

  private ItemAnchorCvLivePlatformCertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveTurnover) {
    this.rootView = rootView;
    this.tvLiveName = tvLiveName;
    this.tvLiveTurnover = tvLiveTurnover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCvLivePlatformCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCvLivePlatformCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional parent only provides layout params until the attach step
    // below.
    View root = inflater.inflate(R.layout.item_anchor_cv_live_platform_cert, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCvLivePlatformCertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out of this block with id naming it, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_turnover;
      TextView tvLiveTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTurnover == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemAnchorCvLivePlatformCertBinding((FrameLayout) rootView, tvLiveName,
          tvLiveTurnover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
