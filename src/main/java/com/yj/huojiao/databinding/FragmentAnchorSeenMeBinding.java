/*
 * Binds fragment_anchor_seen_me, whose root is a StateViewLayout holding a SmartRefreshLayout and
 * a RecyclerView. inflate builds the layout and calls bind, which finds both views by id and
 * throws on the first one that is missing.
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

public final class FragmentAnchorSeenMeBinding implements ViewBinding {
  /**
   * getRoot returns this same view, typed as StateViewLayout.
   */
  @NonNull
  private final StateViewLayout rootView;

  @NonNull
  public final RecyclerView rcyAnchorSeenMe;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentAnchorSeenMeBinding(@NonNull StateViewLayout rootView,
      @NonNull RecyclerView rcyAnchorSeenMe, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rcyAnchorSeenMe = rcyAnchorSeenMe;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public StateViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorSeenMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorSeenMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_seen_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorSeenMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked before the refresh layout. If both are missing, the error names
      // rcy_anchor_seen_me.
      id = R.id.rcy_anchor_seen_me;
      RecyclerView rcyAnchorSeenMe = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorSeenMe == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is some other view type fails
      // here with ClassCastException.
      return new FragmentAnchorSeenMeBinding((StateViewLayout) rootView, rcyAnchorSeenMe,
          smartRefresh);
    }
    // Reached only by a break. id still holds the absent view's id, which getResourceName turns
    // into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
