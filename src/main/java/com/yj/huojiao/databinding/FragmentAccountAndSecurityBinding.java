/*
 * Inflates the account and security layout and binds its logout button, TopToolbar and two text
 * views into a holder whose root is a LinearLayout. Calls flow from either inflate overload into
 * bind. bind looks the four views up by id in a fixed order and constructs the holder only when
 * every one is present. The first missing id becomes a NullPointerException naming it.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class FragmentAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogoutAccount;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvAppPushId;

  @NonNull
  public final TextView tvBindPhone;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed
   * every argument was found. The fields are final and set once.
   */
  private FragmentAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogoutAccount, @NonNull TopToolbar topToolBar,
      @NonNull TextView tvAppPushId, @NonNull TextView tvBindPhone) {
    this.rootView = rootView;
    this.btnLogoutAccount = btnLogoutAccount;
    this.topToolBar = topToolBar;
    this.tvAppPushId = tvAppPushId;
    this.tvBindPhone = tvBindPhone;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_and_security, parent, false);
    // parent must be non-null when this is true. The inflater was given attachToRoot false, so
    // this is the only place the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAndSecurityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btn_logout_account;
      Button btnLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutAccount == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_app_push_id;
      TextView tvAppPushId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPushId == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      return new FragmentAccountAndSecurityBinding((LinearLayout) rootView, btnLogoutAccount,
          topToolBar, tvAppPushId, tvBindPhone);
    }
    // This is reached only through a break, so id holds the lookup that failed. For a missing
    // tv_bind_phone, the message ends in :id/tv_bind_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
