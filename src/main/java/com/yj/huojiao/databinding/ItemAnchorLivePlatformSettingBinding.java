/*
 * Binds the item_anchor_live_platform_setting layout: a FrameLayout root with two TextViews,
 * tvAuditState and tvLiveName, and a View, vTopLine. inflate builds the view tree and then calls
 * bind. bind resolves the three children by ID, one after another. The first lookup that returns
 * null stops the work, and the method throws with that view's resource name. Otherwise it returns
 * a holder whose fields all refer to views inside the given root.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorLivePlatformSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAuditState;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final View vTopLine;

  private ItemAnchorLivePlatformSettingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAuditState, @NonNull TextView tvLiveName, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.tvAuditState = tvAuditState;
    this.tvLiveName = tvLiveName;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorLivePlatformSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorLivePlatformSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, and then calling addView by hand, keeps the returned root as the item
    // itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_anchor_live_platform_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorLivePlatformSettingBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // Lookups go in declaration order: tv_audit_state, then tv_live_name, then v_top_line. Only
      // the first missing one is ever reported, even if several are absent.
      TextView tvAuditState = ViewBindings.findChildViewById(rootView, R.id.tv_audit_state);
      if (tvAuditState == null) {
        id = R.id.tv_audit_state;
        break missingId;
      }

      TextView tvLiveName = ViewBindings.findChildViewById(rootView, R.id.tv_live_name);
      if (tvLiveName == null) {
        id = R.id.tv_live_name;
        break missingId;
      }

      View vTopLine = ViewBindings.findChildViewById(rootView, R.id.v_top_line);
      if (vTopLine == null) {
        id = R.id.v_top_line;
        break missingId;
      }

      // Each view is found once, here, and kept in a final field, so callers can use the fields
      // without doing their own findViewById calls.
      return new ItemAnchorLivePlatformSettingBinding((FrameLayout) rootView, tvAuditState,
          tvLiveName, vTopLine);
    }
    // The ID is turned into a resource name for the message. An ID that is not found in the
    // resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
