/*
 * Binds the item_anchor_cv_live_platform_no_cert layout, a FrameLayout root holding one TextView,
 * tvNoCert. inflate creates the view detached and optionally adds it to a parent, then hands it to
 * bind. bind returns a binding only if tvNoCert is found and otherwise throws, naming the missing
 * id.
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

public final class ItemAnchorCvLivePlatformNoCertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNoCert;

  private ItemAnchorCvLivePlatformNoCertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNoCert) {
    this.rootView = rootView;
    this.tvNoCert = tvNoCert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCvLivePlatformNoCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCvLivePlatformNoCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.item_anchor_cv_live_platform_no_cert, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCvLivePlatformNoCertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single child there is only one exit from this block, taken when tv_no_cert is not
    // found.
    missingId: {
      id = R.id.tv_no_cert;
      TextView tvNoCert = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCert == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemAnchorCvLivePlatformNoCertBinding((FrameLayout) rootView, tvNoCert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
