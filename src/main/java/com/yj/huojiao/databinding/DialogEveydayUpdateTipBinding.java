/*
 * Binds the dialog_eveyday_update_tip layout: a FrameLayout root holding two TextView buttons, an
 * ImageView and two text fields. inflate creates the view tree and hands its root to bind. bind
 * resolves five child ids in a fixed order and builds the holder only when every one resolves. A
 * single missing view aborts binding with an exception that names it.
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

/**
 * ViewBinding
 */
public final class DialogEveydayUpdateTipBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the FrameLayout that bind was called with.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnCancel and btnConfirm are typed as TextView, so only TextView methods are available on them
   * without a cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private DialogEveydayUpdateTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView imgHead,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgHead = imgHead;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEveydayUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEveydayUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up layout params while attachToRoot false keeps the
    // returned view as the layout root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_eveyday_update_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEveydayUpdateTipBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run btn_cancel, btn_confirm, img_head, tv_text1, tv_text2. id always holds
    // the one being tried, so if img_head is the first absent view, the message names img_head
    // even when tv_text2 is also missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Construction happens only after all five non-null checks pass. The root must be a
      // FrameLayout for the cast to succeed.
      return new DialogEveydayUpdateTipBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          imgHead, tvText1, tvText2);
    }
    // The block is left only by break, so id here is always the id that returned null. Its
    // resource name is appended to the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
