/*
 * View binding for the add-introduction layout: it inflates the layout, resolves five required
 * children and exposes them as final fields with the LinearLayout root. The inflate overloads both
 * delegate to bind, which fails with a NullPointerException that names the first child id it
 * cannot find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ActivityAddCvIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddCv;

  @NonNull
  public final ImageView ivAddCvBack;

  @NonNull
  public final TextView tvAddCvNumber;

  @NonNull
  public final TextView tvAddCvSave;

  @NonNull
  public final TextView tvAddCvTitle;

  private ActivityAddCvIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddCv, @NonNull ImageView ivAddCvBack, @NonNull TextView tvAddCvNumber,
      @NonNull TextView tvAddCvSave, @NonNull TextView tvAddCvTitle) {
    this.rootView = rootView;
    this.editAddCv = editAddCv;
    this.ivAddCvBack = ivAddCvBack;
    this.tvAddCvNumber = tvAddCvNumber;
    this.tvAddCvSave = tvAddCvSave;
    this.tvAddCvTitle = tvAddCvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCvIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true, it must not be, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityAddCvIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_add_cv_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCvIntroductionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup jumps past the constructor to the error path below, leaving id set to the
    // failing view; the order of lookups decides which missing id is named.
    missingId: {
      id = R.id.edit_add_cv;
      EditText editAddCv = ViewBindings.findChildViewById(rootView, id);
      if (editAddCv == null) {
        break missingId;
      }

      id = R.id.iv_add_cv_back;
      ImageView ivAddCvBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCvBack == null) {
        break missingId;
      }

      id = R.id.tv_add_cv_number;
      TextView tvAddCvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCvNumber == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAddCvIntroductionBinding((LinearLayout) rootView, editAddCv, ivAddCvBack,
          tvAddCvNumber, tvAddCvSave, tvAddCvTitle);
    }
    // The id is resolved to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
