/*
 * Inflates the my collection list layout, whose root is a StateViewLayout, and binds its
 * SlideRecyclerView and SmartRefreshLayout into a holder. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the list first and the refresh layout second, and
 * constructs the holder only when both exist. A missing child stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.view.SlideRecyclerView;
import com.yj.huojiao.view.StateViewLayout;

public final class FragmentAnchorMyCollectionBinding implements ViewBinding {
  @NonNull
  private final StateViewLayout rootView;

  @NonNull
  public final SlideRecyclerView rcyAnchorMyCollection;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentAnchorMyCollectionBinding(@NonNull StateViewLayout rootView,
      @NonNull SlideRecyclerView rcyAnchorMyCollection,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rcyAnchorMyCollection = rcyAnchorMyCollection;
    this.smartRefresh = smartRefresh;
  }

  /**
   * The return type is StateViewLayout, so callers get that type's methods on the root without
   * casting.
   */
  @NonNull
  @Override
  public StateViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_my_collection, parent, false);
    // This runs only when requested and before bind. parent must be non-null then, and a bind
    // failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorMyCollectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.rcy_anchor_my_collection;
      SlideRecyclerView rcyAnchorMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorMyCollection == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a StateViewLayout. Any other root type fails here with
      // a ClassCastException, not the missing-id message.
      return new FragmentAnchorMyCollectionBinding((StateViewLayout) rootView, rcyAnchorMyCollection,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
