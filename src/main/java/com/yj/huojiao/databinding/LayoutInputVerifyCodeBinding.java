/*
 * Binds the layout_input_verify_code layout, whose root is a LinearLayout, to a NumberEditTextView
 * field and a TextView field. inflate builds the tree and hands its root to bind. bind resolves
 * edit_code and then tv_send_code, and constructs the binding only once both are found; otherwise
 * it throws an exception naming the first missing ID.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.NumberEditTextView;

public final class LayoutInputVerifyCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NumberEditTextView editCode;

  public final TextView tvSendCode;

  private LayoutInputVerifyCodeBinding(LinearLayout rootView, NumberEditTextView editCode,
      TextView tvSendCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutInputVerifyCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInputVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.layout_input_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInputVerifyCodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_code;
      NumberEditTextView editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both children are found.
      return new LayoutInputVerifyCodeBinding((LinearLayout) rootView, editCode, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
