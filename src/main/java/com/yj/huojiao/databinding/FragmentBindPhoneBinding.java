/*
 * Wraps the fragment_bind_phone layout in typed references to a button, a NumberEditTextView, an
 * EditVerifyCodeView and a close image, all under a LinearLayout root. inflate creates the tree
 * and passes its root to bind. bind resolves each id among the root's descendants in a fixed
 * order. The first id that is not found stops the lookup and is raised as a NullPointerException
 * carrying its resource name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.EditVerifyCodeView;
import com.yj.huojiao.view.NumberEditTextView;

public final class FragmentBindPhoneBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBindPhone;

  @NonNull
  public final NumberEditTextView editPhone;

  @NonNull
  public final EditVerifyCodeView editVerifyCode;

  @NonNull
  public final ImageView ivClosePage;

  private FragmentBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBindPhone, @NonNull NumberEditTextView editPhone,
      @NonNull EditVerifyCodeView editVerifyCode, @NonNull ImageView ivClosePage) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.editPhone = editPhone;
    this.editVerifyCode = editVerifyCode;
    this.ivClosePage = ivClosePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent, while the inflater still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // A lookup that matches a view of the wrong class fails with ClassCastException at the
    // assignment, not with the missing-view error below.
    missingId: {
      id = R.id.btn_bind_phone;
      AppCompatButton btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      NumberEditTextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditVerifyCodeView editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close_page;
      ImageView ivClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePage == null) {
        break missingId;
      }

      return new FragmentBindPhoneBinding((LinearLayout) rootView, btnBindPhone, editPhone,
          editVerifyCode, ivClosePage);
    }
    // Only reached through break, so id names the first absent view. For example, if
    // btn_bind_phone is found but edit_phone is missing, the message names edit_phone whatever the
    // later views are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
