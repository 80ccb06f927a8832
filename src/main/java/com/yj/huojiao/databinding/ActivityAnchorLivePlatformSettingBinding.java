/*
 * Gives typed access to the four required children of activity_anchor_live_platform_setting, a
 * layout rooted in a LinearLayout. The inflate overloads produce the view tree and hand it to
 * bind. bind resolves frame_add_platform, layout_state_view, rcy_anchor_live_setting and
 * top_tool_bar in that order and builds the binding only after all four are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;
import com.yj.huojiao.view.StateViewLayout;

public final class ActivityAnchorLivePlatformSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAddPlatform;

  /**
   * Typed as the app's own StateViewLayout. The result of findChildViewById is cast on assignment
   * in bind, so a view of another class under layout_state_view fails there with a
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final StateViewLayout layoutStateView;

  @NonNull
  public final RecyclerView rcyAnchorLiveSetting;

  @NonNull
  public final TopToolbar topToolBar;

  private ActivityAnchorLivePlatformSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAddPlatform, @NonNull StateViewLayout layoutStateView,
      @NonNull RecyclerView rcyAnchorLiveSetting, @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.frameAddPlatform = frameAddPlatform;
    this.layoutStateView = layoutStateView;
    this.rcyAnchorLiveSetting = rcyAnchorLiveSetting;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorLivePlatformSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorLivePlatformSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters for that container. Attaching is
    // done separately, which requires a non-null parent, so that bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_anchor_live_platform_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorLivePlatformSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_add_platform;
      FrameLayout frameAddPlatform = ViewBindings.findChildViewById(rootView, id);
      if (frameAddPlatform == null) {
        break missingId;
      }

      id = R.id.layout_state_view;
      StateViewLayout layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.rcy_anchor_live_setting;
      RecyclerView rcyAnchorLiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorLiveSetting == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new ActivityAnchorLivePlatformSettingBinding((LinearLayout) rootView, frameAddPlatform,
          layoutStateView, rcyAnchorLiveSetting, topToolBar);
    }
    // Reached only through a break, with id still holding the failed lookup, for example
    // R.id.top_tool_bar if only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
