/*
 * Binds the third step of the guild creation form. Its root is a LinearLayout holding a
 * FrameLayout and a TextView. Unlike the earlier steps, the root type used by getRoot and by the
 * cast in bind is LinearLayout. inflate delegates to bind, which throws an exception naming the
 * first missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentGuildCreateStep3Binding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout child found by id, separate from the root, which is the LinearLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView switchIdentityTv;

  private FragmentGuildCreateStep3Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView switchIdentityTv) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.switchIdentityTv = switchIdentityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuildCreateStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildCreateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root because attachToRoot is false. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_guild_create_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildCreateStep3Binding bind(@NonNull View rootView) {
    int id;
    // frame_layout is checked before switch_identity_tv, so if both are missing only frame_layout
    // is reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.switch_identity_tv;
      TextView switchIdentityTv = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityTv == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast to LinearLayout here.
      return new FragmentGuildCreateStep3Binding((LinearLayout) rootView, frameLayout,
          switchIdentityTv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
