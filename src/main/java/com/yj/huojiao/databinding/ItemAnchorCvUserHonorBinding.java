/*
 * Holds typed references to the views of the item_anchor_cv_user_honor layout: a LinearLayout root
 * and one TextView, tvContentHonor. Both inflate overloads inflate that layout and pass the root
 * to bind. bind looks the TextView up by ID and builds the holder. bind can also wrap a root that
 * was inflated elsewhere, as long as it has the same shape.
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

public final class ItemAnchorCvUserHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentHonor;

  private ItemAnchorCvUserHonorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentHonor) {
    this.rootView = rootView;
    this.tvContentHonor = tvContentHonor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCvUserHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCvUserHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the layout params. The view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_anchor_cv_user_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCvUserHonorBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      TextView tvContentHonor = ViewBindings.findChildViewById(rootView, R.id.tv_content_honor);
      if (tvContentHonor == null) {
        id = R.id.tv_content_honor;
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemAnchorCvUserHonorBinding((LinearLayout) rootView, tvContentHonor);
    }
    // getResourceName turns the numeric ID into a readable name, such as one ending in
    // id/tv_content_honor, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
