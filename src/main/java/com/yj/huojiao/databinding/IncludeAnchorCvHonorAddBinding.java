/*
 * Inflates and binds the honor input row: a FrameLayout root holding an EditText and an ImageView.
 * bind requires both children, looking up the edit text first. It returns a binding that only
 * stores them, and the caller reaches the views through its public fields.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class IncludeAnchorCvHonorAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editInputHonor;

  @NonNull
  public final ImageView ivDeleteHonor;

  private IncludeAnchorCvHonorAddBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editInputHonor, @NonNull ImageView ivDeleteHonor) {
    this.rootView = rootView;
    this.editInputHonor = editInputHonor;
    this.ivDeleteHonor = ivDeleteHonor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnchorCvHonorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnchorCvHonorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the flag is handled by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.include_anchor_cv_honor_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnchorCvHonorAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.edit_input_honor;
      // A view with this id that is not an EditText fails with a ClassCastException on assignment
      // instead of reaching the break.
      EditText editInputHonor = ViewBindings.findChildViewById(rootView, id);
      if (editInputHonor == null) {
        break missingId;
      }

      id = R.id.iv_delete_honor;
      ImageView ivDeleteHonor = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHonor == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a FrameLayout for the cast.
      return new IncludeAnchorCvHonorAddBinding((FrameLayout) rootView, editInputHonor,
          ivDeleteHonor);
    }
    // Only reached through a break: id is the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
