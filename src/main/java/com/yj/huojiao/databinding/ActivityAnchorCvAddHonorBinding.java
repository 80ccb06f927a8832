/*
 * View binding for the add-honor layout: it inflates the layout, finds five required children,
 * among them a LinearLayout container for honor entries, and stores them as final fields with the
 * LinearLayout root. Both inflate overloads hand the inflated root to bind, which reports the
 * first missing child through a NullPointerException carrying that id's resource name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ActivityAnchorCvAddHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCvBack;

  @NonNull
  public final ImageView ivAddNewHonor;

  /**
   * Only the container itself is bound here; any views added to it later are not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout lineEditHonorContainer;

  @NonNull
  public final TextView tvAddCvSave;

  @NonNull
  public final TextView tvAddCvTitle;

  private ActivityAnchorCvAddHonorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCvBack, @NonNull ImageView ivAddNewHonor,
      @NonNull LinearLayout lineEditHonorContainer, @NonNull TextView tvAddCvSave,
      @NonNull TextView tvAddCvTitle) {
    this.rootView = rootView;
    this.ivAddCvBack = ivAddCvBack;
    this.ivAddNewHonor = ivAddNewHonor;
    this.lineEditHonorContainer = lineEditHonorContainer;
    this.tvAddCvSave = tvAddCvSave;
    this.tvAddCvTitle = tvAddCvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCvAddHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ActivityAnchorCvAddHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_anchor_cv_add_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCvAddHonorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null result breaks out with id naming that view; later lookups are skipped, so only the
    // first missing id in this order is reported.
    missingId: {
      id = R.id.iv_add_cv_back;
      ImageView ivAddCvBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCvBack == null) {
        break missingId;
      }

      id = R.id.iv_add_new_honor;
      ImageView ivAddNewHonor = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewHonor == null) {
        break missingId;
      }

      id = R.id.line_edit_honor_container;
      LinearLayout lineEditHonorContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineEditHonorContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_cv_save;
      TextView tvAddCvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCvSave == null) {
        break missingId;
      }

      id = R.id.tv_add_cv_title;
      TextView tvAddCvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityAnchorCvAddHonorBinding((LinearLayout) rootView, ivAddCvBack,
          ivAddNewHonor, lineEditHonorContainer, tvAddCvSave, tvAddCvTitle);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
