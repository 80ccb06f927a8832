/*
 * Holds typed references to the views of the activity_scout_bind layout: a LinearLayout root that
 * contains a StateViewLayout and a RecyclerView. Either inflate overload builds the view tree and
 * passes it to bind. bind is the one place where a lookup can fail; it finds each required child
 * by id and then builds the instance. Callers use getRoot as the screen's content and reach the
 * two children through the public final fields.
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
import com.yj.huojiao.view.StateViewLayout;

public final class ActivityScoutBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateViewLayout layoutStateView;

  @NonNull
  public final RecyclerView rcyScoutBind;

  private ActivityScoutBindBinding(@NonNull LinearLayout rootView,
      @NonNull StateViewLayout layoutStateView, @NonNull RecyclerView rcyScoutBind) {
    this.rootView = rootView;
    this.layoutStateView = layoutStateView;
    this.rcyScoutBind = rcyScoutBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoutBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoutBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater take layout params from the
    // parent without adding the view. The add happens below only when asked, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_scout_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoutBindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one checked
    // is reported.
    missingId: {
      id = R.id.layout_state_view;
      StateViewLayout layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.rcy_scout_bind;
      RecyclerView rcyScoutBind = ViewBindings.findChildViewById(rootView, id);
      if (rcyScoutBind == null) {
        break missingId;
      }

      return new ActivityScoutBindBinding((LinearLayout) rootView, layoutStateView, rcyScoutBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
