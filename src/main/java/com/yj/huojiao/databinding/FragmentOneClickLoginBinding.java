/*
 * Binds fragment_one_click_login, a LinearLayout root with two AppCompatButtons, two ImageViews
 * and two TextViews. inflate builds the views and passes the root to bind. bind finds all six by
 * id in a set order and returns them as final fields, or throws naming the first id not found.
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

public final class FragmentOneClickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOneClickLogin;

  @NonNull
  public final AppCompatButton btnOtherLogin;

  @NonNull
  public final ImageView ivIsAgree;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProtocol;

  private FragmentOneClickLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOneClickLogin, @NonNull AppCompatButton btnOtherLogin,
      @NonNull ImageView ivIsAgree, @NonNull ImageView ivWxLogin, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnOneClickLogin = btnOneClickLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.ivIsAgree = ivIsAgree;
    this.ivWxLogin = ivWxLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller is responsible for placing the root and giving it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately means the root is added only
    // when asked. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneClickLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, with id left at the value that
    // was not found.
    missingId: {
      id = R.id.btn_one_click_login;
      AppCompatButton btnOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClickLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login;
      AppCompatButton btnOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.iv_is_agree;
      // Resolved as an ImageView; a view with this id of another class throws ClassCastException
      // at the assignment rather than returning null.
      ImageView ivIsAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAgree == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Built only after all six views are found; the root cast throws if the layout's top element
      // is not a LinearLayout.
      return new FragmentOneClickLoginBinding((LinearLayout) rootView, btnOneClickLogin,
          btnOtherLogin, ivIsAgree, ivWxLogin, tvPhoneNumber, tvProtocol);
    }
    // For example, if tv_phone_number is absent, the four lookups before it succeed and the
    // message carries that id's resource name; tv_protocol is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
