/*
 * Binds the item_anchor_cv_photo_select layout: a FrameLayout root holding a nested FrameLayout
 * frameAnchorCvImg, the ImageView ivPhoto and the TextView tvVideoTimeTips. inflate creates the
 * view detached and attaches it only on request. bind resolves the three children in order and
 * returns a binding whose fields are never null. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorCvPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameAnchorCvImg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvVideoTimeTips;

  private ItemAnchorCvPhotoSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameAnchorCvImg, @NonNull ImageView ivPhoto,
      @NonNull TextView tvVideoTimeTips) {
    this.rootView = rootView;
    this.frameAnchorCvImg = frameAnchorCvImg;
    this.ivPhoto = ivPhoto;
    this.tvVideoTimeTips = tvVideoTimeTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorCvPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorCvPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params; the caller's flag is
    // applied in the next step.
    View root = inflater.inflate(R.layout.item_anchor_cv_photo_select, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorCvPhotoSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in order frame_anchor_cv_img, iv_photo, tv_video_time_tips, and the first missing
    // one breaks out with its id kept for the message.
    missingId: {
      id = R.id.frame_anchor_cv_img;
      FrameLayout frameAnchorCvImg = ViewBindings.findChildViewById(rootView, id);
      if (frameAnchorCvImg == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_video_time_tips;
      TextView tvVideoTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimeTips == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the nested frameAnchorCvImg is a separate
      // FrameLayout found by id.
      return new ItemAnchorCvPhotoSelectBinding((FrameLayout) rootView, frameAnchorCvImg, ivPhoto,
          tvVideoTimeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
