/*
 * Binds the activity_publish_recruit_success layout and exposes two StateButtonView fields under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the
 * find_anchor_btn and open_notify_btn IDs in that order and either returns a binding with both set
 * or throws a NullPointerException naming the first one missing.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ActivityPublishRecruitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButtonView findAnchorBtn;

  @NonNull
  public final StateButtonView openNotifyBtn;

  /**
   * Private, so bind is the only way to create an instance, and both buttons are always non-null.
   */
  private ActivityPublishRecruitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull StateButtonView findAnchorBtn, @NonNull StateButtonView openNotifyBtn) {
    this.rootView = rootView;
    this.findAnchorBtn = findAnchorBtn;
    this.openNotifyBtn = openNotifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRecruitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRecruitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so bind receives the layout root rather than the parent, while the
    // parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_publish_recruit_success, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRecruitSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if open_notify_btn is absent, find_anchor_btn is found, id becomes
    // R.id.open_notify_btn, the break skips the return, and the message names that ID.
    missingId: {
      id = R.id.find_anchor_btn;
      StateButtonView findAnchorBtn = ViewBindings.findChildViewById(rootView, id);
      if (findAnchorBtn == null) {
        break missingId;
      }

      id = R.id.open_notify_btn;
      StateButtonView openNotifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (openNotifyBtn == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type surfaces only when
      // both buttons exist.
      return new ActivityPublishRecruitSuccessBinding((LinearLayout) rootView, findAnchorBtn,
          openNotifyBtn);
    }
    // getResourceName gives the full package:type/entry name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
