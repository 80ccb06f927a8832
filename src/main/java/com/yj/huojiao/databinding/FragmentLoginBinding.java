/*
 * Binds the fragment_login layout, whose root is a LinearLayout, to ten typed child fields: an
 * AppCompatButton, a NumberEditTextView, an EditVerifyCodeView, four ImageViews, two TextViews and
 * a VerticalScrollImageView. inflate produces the view tree and hands its root to bind. bind
 * fetches each child by id and calls the private constructor only after all ten are found;
 * otherwise it throws an exception naming the first missing id. The fields are final, so one
 * binding keeps pointing at the same views for its lifetime.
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
import com.yj.huojiao.view.EditVerifyCodeView;
import com.yj.huojiao.view.NumberEditTextView;
import com.yj.huojiao.view.autoscrolllayout.VerticalScrollImageView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final NumberEditTextView editPhone;

  @NonNull
  public final EditVerifyCodeView editVerifyCode;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final ImageView ivIsAgree;

  @NonNull
  public final ImageView ivTouristsLogin;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final VerticalScrollImageView verticalScrollImageView;

  /**
   * Called only from bind, with all ten views non-null. The four ImageView parameters are
   * positional, so their order here and in the call from bind must match, or views land in the
   * wrong fields.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull NumberEditTextView editPhone, @NonNull EditVerifyCodeView editVerifyCode,
      @NonNull ImageView ivClosePage, @NonNull ImageView ivIsAgree,
      @NonNull ImageView ivTouristsLogin, @NonNull ImageView ivWxLogin,
      @NonNull TextView tvPhoneText, @NonNull TextView tvProtocol,
      @NonNull VerticalScrollImageView verticalScrollImageView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPhone = editPhone;
    this.editVerifyCode = editVerifyCode;
    this.ivClosePage = ivClosePage;
    this.ivIsAgree = ivIsAgree;
    this.ivTouristsLogin = ivTouristsLogin;
    this.ivWxLogin = ivWxLogin;
    this.tvPhoneText = tvPhoneText;
    this.tvProtocol = tvProtocol;
    this.verticalScrollImageView = verticalScrollImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so root layout attributes that need a parent's layout params are
   * not applied.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while still
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The root is attached before bind runs, so it remains attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as its children carry these ten ids.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order. For example, if edit_phone is absent and btn_login is present,
      // id holds R.id.edit_phone at the break, so the message names edit_phone even if later ids
      // are also missing.
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.iv_is_agree;
      ImageView ivIsAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAgree == null) {
        break missingId;
      }

      id = R.id.iv_tourists_login;
      ImageView ivTouristsLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivTouristsLogin == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_imageView;
      VerticalScrollImageView verticalScrollImageView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollImageView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other type makes this cast throw ClassCastException,
      // even after all lookups have succeeded.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, editPhone, editVerifyCode,
          ivClosePage, ivIsAgree, ivTouristsLogin, ivWxLogin, tvPhoneText, tvProtocol,
          verticalScrollImageView);
    }
    // id still holds the failed lookup's value, because every break happens right after the
    // assignment for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
