/*
 * Inflates the activity_guild_choose layout and binds its FrameLayout root and five children: a
 * TextView, a RecyclerView, a SmartRefreshLayout, a plain View and a TopToolbar. inflate returns
 * the result of bind. bind resolves each child by id in order and builds the object only when none
 * is missing; otherwise it throws, so no instance exists with unresolved views.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityGuildChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView createGuildTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so only View members are available through it.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TopToolbar topToolBar;

  private ActivityGuildChooseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView createGuildTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.createGuildTv = createGuildTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the new root is appended to parent through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guild_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit. Any null lookup breaks to the throw below, while
    // success returns from inside the block, so code after it runs only on failure.
    missingId: {
      id = R.id.create_guild_tv;
      TextView createGuildTv = ViewBindings.findChildViewById(rootView, id);
      if (createGuildTv == null) {
        break missingId;
      }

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

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root class throws a ClassCastException here.
      return new ActivityGuildChooseBinding((FrameLayout) rootView, createGuildTv, recyclerView,
          refreshLayout, statusBarView, topToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
