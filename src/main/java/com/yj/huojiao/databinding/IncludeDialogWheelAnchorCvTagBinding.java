/*
 * Binds the include_dialog_wheel_anchor_cv_tag views into an existing container, using that
 * container as the root. inflate attaches the layout to parent and calls bind on parent. bind
 * looks up two ImageViews and two TextViews by id in order and, if any is missing, throws, naming
 * the first absent id. The stored root is the View given to bind, with no cast, so bind accepts
 * any view whose children contain all four ids.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class IncludeDialogWheelAnchorCvTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivWheelAnchorClose;

  @NonNull
  public final ImageView ivWheelAnchorImg;

  @NonNull
  public final TextView tvWheelAnchorSubtitle;

  @NonNull
  public final TextView tvWheelAnchorTitle;

  /**
   * Private; bind is the only caller, and it calls this only after all four lookups succeed.
   */
  private IncludeDialogWheelAnchorCvTagBinding(@NonNull View rootView,
      @NonNull ImageView ivWheelAnchorClose, @NonNull ImageView ivWheelAnchorImg,
      @NonNull TextView tvWheelAnchorSubtitle, @NonNull TextView tvWheelAnchorTitle) {
    this.rootView = rootView;
    this.ivWheelAnchorClose = ivWheelAnchorClose;
    this.ivWheelAnchorImg = ivWheelAnchorImg;
    this.tvWheelAnchorSubtitle = tvWheelAnchorSubtitle;
    this.tvWheelAnchorTitle = tvWheelAnchorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogWheelAnchorCvTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since the layout cannot be placed without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_dialog_wheel_anchor_cv_tag, parent);
    // parent is passed to bind as the root, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static IncludeDialogWheelAnchorCvTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_wheel_anchor_close;
      ImageView ivWheelAnchorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelAnchorClose == null) {
        break missingId;
      }

      id = R.id.iv_wheel_anchor_img;
      ImageView ivWheelAnchorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelAnchorImg == null) {
        break missingId;
      }

      id = R.id.tv_wheel_anchor_subtitle;
      TextView tvWheelAnchorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelAnchorSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wheel_anchor_title;
      TextView tvWheelAnchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelAnchorTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new IncludeDialogWheelAnchorCvTagBinding(rootView, ivWheelAnchorClose,
          ivWheelAnchorImg, tvWheelAnchorSubtitle, tvWheelAnchorTitle);
    }
    // Names the missing view, e.g. tv_wheel_anchor_title if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
