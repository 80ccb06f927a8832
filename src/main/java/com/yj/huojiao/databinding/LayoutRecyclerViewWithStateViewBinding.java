/*
 * Binds the layout_recycler_view_with_state_view layout, rooted at a StateViewLayout that holds a
 * SmartRefreshLayout and a RecyclerView. bind finds recycler_view and then refresh_layout by ID,
 * then treats the root as the state view layout. As a result, stateViewLayout and getRoot refer to
 * the same object. Both inflate overloads end in bind.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.view.StateViewLayout;

public final class LayoutRecyclerViewWithStateViewBinding implements ViewBinding {
  private final StateViewLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final StateViewLayout stateViewLayout;

  private LayoutRecyclerViewWithStateViewBinding(StateViewLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StateViewLayout stateViewLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateViewLayout = stateViewLayout;
  }

  @Override
  public StateViewLayout getRoot() {
    return rootView;
  }

  public static LayoutRecyclerViewWithStateViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecyclerViewWithStateViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and addView attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_recycler_view_with_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecyclerViewWithStateViewBinding bind(View rootView) {
    int id;
    // id records each ID before its search. If recycler_view is present but refresh_layout is not,
    // the break leaves refresh_layout in id and the message names it.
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

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a StateViewLayout.
      StateViewLayout stateViewLayout = (StateViewLayout) rootView;

      return new LayoutRecyclerViewWithStateViewBinding((StateViewLayout) rootView, recyclerView,
          refreshLayout, stateViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
