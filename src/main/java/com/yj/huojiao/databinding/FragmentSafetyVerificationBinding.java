/*
 * Gives typed access to three required views of fragment_safety_verification, an AppCompatButton,
 * an EditVerifyCodeView and a TopToolbar, under a LinearLayout root. Each inflate overload hands
 * the new tree to bind. bind resolves the three ids in order and returns a fully populated binding
 * or throws for the first one missing.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;
import com.yj.huojiao.view.EditVerifyCodeView;

public final class FragmentSafetyVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnStartLogout;

  @NonNull
  public final EditVerifyCodeView editVerifyCode;

  @NonNull
  public final TopToolbar topToolBar;

  private FragmentSafetyVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnStartLogout, @NonNull EditVerifyCodeView editVerifyCode,
      @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.btnStartLogout = btnStartLogout;
    this.editVerifyCode = editVerifyCode;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent; the three-argument overload is the one that can
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_safety_verification, parent, false);
    // Passing true requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the first view not found. If
      // only top_tool_bar is missing, the first two checks pass and the message names
      // top_tool_bar.
      id = R.id.btn_start_logout;
      AppCompatButton btnStartLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLogout == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditVerifyCodeView editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentSafetyVerificationBinding((LinearLayout) rootView, btnStartLogout,
          editVerifyCode, topToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
