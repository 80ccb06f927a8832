/*
 * Inflates the current platform layout and binds its confirm button and platform RecyclerView into
 * a holder whose root is a LinearLayout. Either inflate overload passes the new root to bind. bind
 * looks both children up by id, confirm button first, and builds the holder only if both exist.
 * When one is missing, binding stops with a NullPointerException naming it.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentAnchorCurrPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView rcyLiveBroadcastPlatform;

  /**
   * Only bind calls this, after both lookups succeed, which keeps the two public fields non-null.
   */
  private FragmentAnchorCurrPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView rcyLiveBroadcastPlatform) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rcyLiveBroadcastPlatform = rcyLiveBroadcastPlatform;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorCurrPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorCurrPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_curr_platform, parent, false);
    // parent must be non-null when this is true. The root was inflated with attachToRoot false, so
    // this addView is its only attachment, and it runs before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorCurrPlatformBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rcy_live_broadcast_platform;
      RecyclerView rcyLiveBroadcastPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rcyLiveBroadcastPlatform == null) {
        break missingId;
      }

      return new FragmentAnchorCurrPlatformBinding((LinearLayout) rootView, btnConfirm,
          rcyLiveBroadcastPlatform);
    }
    // If btn_confirm is present but rcy_live_broadcast_platform is not, id was last set to the
    // RecyclerView's id, so that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
