/*
 * Gives typed access to the dialog_employment_proof_example layout: a CardView root with a
 * StateButtonView and one TextView. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds both children and creates the holder, or throws naming whichever id was not
 * found first.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

/**
 * ViewBinding
 */
public final class DialogEmploymentProofExampleBinding implements ViewBinding {
  /**
   * Same view instance that bind was given. getRoot returns it for use as the dialog's content.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final StateButtonView okBtn;

  @NonNull
  public final TextView tipsTv;

  private DialogEmploymentProofExampleBinding(@NonNull CardView rootView,
      @NonNull StateButtonView okBtn, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmploymentProofExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmploymentProofExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the CardView and not the parent. Attachment
    // is done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_employment_proof_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmploymentProofExampleBinding bind(@NonNull View rootView) {
    int id;
    // ok_btn is checked before tips_tv. If both are absent, only ok_btn is reported, because the
    // first null breaks out of the block.
    missingId: {
      id = R.id.ok_btn;
      StateButtonView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must also be a CardView, or the cast
      // throws.
      return new DialogEmploymentProofExampleBinding((CardView) rootView, okBtn, tipsTv);
    }
    // getResourceName maps the last assigned id to its package:id/name string. The resulting
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
