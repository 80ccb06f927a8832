/*
 * Binds the dialog_image_notify layout: a LinearLayout root with an AppCompatButton, two
 * ImageViews and a TextView. inflate produces the view tree and calls bind. bind walks the four
 * child ids in order and constructs the holder once all are found. A lookup that returns null
 * stops the walk, and bind throws with that id's resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

/**
 * ViewBinding
 */
public final class DialogImageNotifyBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind, exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the btn_confirm view in the layout must be that class or a
   * subclass for the lookup to yield it without a cast error.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvContent;

  private DialogImageNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivTopImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDialogClose = ivDialogClose;
    this.ivTopImg = ivTopImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees root is the layout's own LinearLayout. attachToParent
    // true then adds it, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_image_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_confirm, iv_dialog_close, iv_top_img, tv_content. With the first two present
    // and iv_top_img absent, id is R.id.iv_top_img at the break, and tv_content is never looked
    // up.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Every argument has been null-checked above. The cast requires the root to be a
      // LinearLayout.
      return new DialogImageNotifyBinding((LinearLayout) rootView, btnConfirm, ivDialogClose,
          ivTopImg, tvContent);
    }
    // Only reached by break. getResourceName turns the stored id into text for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
