/*
 * Binds the fragment_my_anchor_manager layout to final fields. Its root is a StateViewLayout
 * holding a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and passes its
 * root to bind, which looks up both children by id and creates the binding only when both exist;
 * otherwise it throws an exception naming the missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.view.StateViewLayout;

public final class FragmentMyAnchorManagerBinding implements ViewBinding {
  /**
   * The root's type is StateViewLayout rather than a platform layout, and getRoot returns it under
   * that type.
   */
  @NonNull
  private final StateViewLayout rootView;

  @NonNull
  public final RecyclerView rcyAnchorManager;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentMyAnchorManagerBinding(@NonNull StateViewLayout rootView,
      @NonNull RecyclerView rcyAnchorManager, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rcyAnchorManager = rcyAnchorManager;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public StateViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnchorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnchorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root for bind. parent only
    // supplies layout params, and the addView below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_my_anchor_manager, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnchorManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // rcy_anchor_manager is looked up before smart_refresh, so if both are missing, the
      // exception names rcy_anchor_manager.
      id = R.id.rcy_anchor_manager;
      RecyclerView rcyAnchorManager = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorManager == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a StateViewLayout, even when both children
      // were found.
      return new FragmentMyAnchorManagerBinding((StateViewLayout) rootView, rcyAnchorManager,
          smartRefresh);
    }
    // Reached only via a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
