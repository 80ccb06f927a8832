/*
 * Binds the fragment_logout_account layout, a LinearLayout root with an AppCompatButton and a
 * TopToolbar, to final fields. inflate creates the view tree and hands its root to bind, which
 * finds both children by id before constructing the binding, or throws an exception naming the
 * first id it could not find.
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

public final class FragmentLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmLogout;

  @NonNull
  public final TopToolbar topToolBar;

  /**
   * Reached only from bind, once both views are known to be non-null.
   */
  private FragmentLogoutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirmLogout, @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.btnConfirmLogout = btnConfirmLogout;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not parent, comes back for bind. parent still
    // supplies layout params, and the addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_logout_account, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing, the message names
      // btn_confirm_logout.
      id = R.id.btn_confirm_logout;
      AppCompatButton btnConfirmLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLogout == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentLogoutAccountBinding((LinearLayout) rootView, btnConfirmLogout,
          topToolBar);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
