/*
 * Binds the activity_position_keyword layout. bind finds three RecyclerViews and a StateButtonView
 * beneath a LinearLayout root and passes them to the private constructor, so a returned binding
 * always has all four set. inflate builds the tree from the layout resource and delegates to bind.
 * Any ID that cannot be found ends in a NullPointerException naming that ID.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ActivityPositionKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clientRecyclerView;

  @NonNull
  public final StateButtonView confirmBtn;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final RecyclerView specialServiceRecyclerView;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ActivityPositionKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clientRecyclerView, @NonNull StateButtonView confirmBtn,
      @NonNull RecyclerView otherRecyclerView,
      @NonNull RecyclerView specialServiceRecyclerView) {
    this.rootView = rootView;
    this.clientRecyclerView = clientRecyclerView;
    this.confirmBtn = confirmBtn;
    this.otherRecyclerView = otherRecyclerView;
    this.specialServiceRecyclerView = specialServiceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in every case, so bind always receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_position_keyword, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionKeywordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order shown and stop at the first failure. If other_recycler_view is
    // absent, client_recycler_view and confirm_btn are found, id becomes R.id.other_recycler_view,
    // and the exception names it.
    missingId: {
      id = R.id.client_recycler_view;
      RecyclerView clientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clientRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      StateButtonView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.other_recycler_view;
      RecyclerView otherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerView == null) {
        break missingId;
      }

      id = R.id.special_service_recycler_view;
      RecyclerView specialServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialServiceRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new ActivityPositionKeywordBinding((LinearLayout) rootView, clientRecyclerView,
          confirmBtn, otherRecyclerView, specialServiceRecyclerView);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
