/*
 * Binds a layout that contains a toolbar, a RecyclerView, a LinearLayout with id empty_layout, a
 * text view and a confirm button, each resolved by id in bind. Both emptyLayout and recyclerView
 * are always bound together. bind only checks that they exist and does not set which one is
 * visible. The LinearLayout root from getRoot is the view to place on screen.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ActivityLiveLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anyLocationTv;

  @NonNull
  public final StateButtonView confirmBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopToolbar topToolBar;

  /**
   * The arguments arrive in the same order as the lookups in bind. The two LinearLayouts, the root
   * and emptyLayout, share a type, so swapping them would compile but break getRoot.
   */
  private ActivityLiveLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anyLocationTv, @NonNull StateButtonView confirmBtn,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.anyLocationTv = anyLocationTv;
    this.confirmBtn = confirmBtn;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the manual addView below does it instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if confirm_btn is absent, any_location_tv is found, id becomes confirm_btn, and the
    // lookups for empty_layout, recycler_view and top_tool_bar are skipped.
    missingId: {
      id = R.id.any_location_tv;
      TextView anyLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (anyLocationTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      StateButtonView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityLiveLocationBinding((LinearLayout) rootView, anyLocationTv, confirmBtn,
          emptyLayout, recyclerView, topToolBar);
    }
    // Reports the first absent view by its resource name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
