/*
 * Wraps fragment_my_earnings_list, whose root is a StateViewLayout, and exposes a RecyclerView and
 * a SmartRefreshLayout found beneath it. inflate builds the tree and defers to bind, which
 * requires both ids and throws on the first one that is absent.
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

public final class FragmentMyEarningsListBinding implements ViewBinding {
  @NonNull
  private final StateViewLayout rootView;

  @NonNull
  public final RecyclerView rcyMyEarningsList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentMyEarningsListBinding(@NonNull StateViewLayout rootView,
      @NonNull RecyclerView rcyMyEarningsList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rcyMyEarningsList = rcyMyEarningsList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public StateViewLayout getRoot() {
    // Returns the root typed as StateViewLayout, so callers can use that class's own methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMyEarningsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent is handled by the addView that follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_earnings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEarningsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent the exception names rcy_my_earnings_list.
      id = R.id.rcy_my_earnings_list;
      RecyclerView rcyMyEarningsList = ViewBindings.findChildViewById(rootView, id);
      if (rcyMyEarningsList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Casting requires the root to be a StateViewLayout. The lookups above search below the
      // root, so the root itself needs no id.
      return new FragmentMyEarningsListBinding((StateViewLayout) rootView, rcyMyEarningsList,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
