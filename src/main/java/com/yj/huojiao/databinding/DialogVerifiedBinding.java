/*
 * Binds the dialog_verified layout: two StateButtonView buttons and two TextViews under a
 * LinearLayout root, reachable as final fields. inflate builds the tree and delegates to bind.
 * bind finds the four children by id in the fixed order cancel, confirm, title, content. It then
 * either returns the binding or throws a NullPointerException naming the first id it could not
 * resolve.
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
import com.yj.huojiao.base.view.button.StateButtonView;

public final class DialogVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButtonView cancelSbv;

  @NonNull
  public final StateButtonView confirmSbv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private DialogVerifiedBinding(@NonNull LinearLayout rootView, @NonNull StateButtonView cancelSbv,
      @NonNull StateButtonView confirmSbv, @NonNull TextView titleTv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cancelSbv = cancelSbv;
    this.confirmSbv = confirmSbv;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so LayoutParams come from parent while the returned root is the
    // layout's own view, which bind expects.
    View root = inflater.inflate(R.layout.dialog_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifiedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_sbv;
      StateButtonView cancelSbv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSbv == null) {
        break missingId;
      }

      id = R.id.confirm_sbv;
      StateButtonView confirmSbv = ViewBindings.findChildViewById(rootView, id);
      if (confirmSbv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout, matching the type getRoot returns.
      return new DialogVerifiedBinding((LinearLayout) rootView, cancelSbv, confirmSbv, titleTv,
          tvContent);
    }
    // id names the last view looked up, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
