/*
 * Binds the layout_recycler_view_with_refresh_and_tips layout: a FrameLayout root holding a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands the root to bind. bind
 * finds recycler_view and then refresh_layout by ID, and builds the binding only when both are
 * present; otherwise it throws with the first missing ID.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;

public final class LayoutRecyclerViewWithRefreshAndTipsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private LayoutRecyclerViewWithRefreshAndTipsBinding(FrameLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutRecyclerViewWithRefreshAndTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecyclerViewWithRefreshAndTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent decides below whether addView
    // attaches the root, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_recycler_view_with_refresh_and_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecyclerViewWithRefreshAndTipsBinding bind(View rootView) {
    int id;
    // Each ID is searched under rootView independently. A missing recycler_view breaks out before
    // refresh_layout is searched, so only one missing ID is ever reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new LayoutRecyclerViewWithRefreshAndTipsBinding((FrameLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
