/*
 * Gives typed access to the close icon, state view, list and refresh container of the
 * dialog_scout_submit_cv layout, whose root must be a LinearLayout. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order and either
 * returns a binding holding all four views or throws, naming the first missing id. A binding holds
 * only these final view references, so it can be kept as long as the views live.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.view.StateViewLayout;

public final class DialogScoutSubmitCvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseSubmitCv;

  @NonNull
  public final StateViewLayout layoutStateView;

  @NonNull
  public final RecyclerView rcyScoutSubmitCv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private DialogScoutSubmitCvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseSubmitCv, @NonNull StateViewLayout layoutStateView,
      @NonNull RecyclerView rcyScoutSubmitCv, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.ivCloseSubmitCv = ivCloseSubmitCv;
    this.layoutStateView = layoutStateView;
    this.rcyScoutSubmitCv = rcyScoutSubmitCv;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoutSubmitCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoutSubmitCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout params, and the add happens
    // below. A true attachToParent with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_scout_submit_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoutSubmitCvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close_submit_cv;
      ImageView ivCloseSubmitCv = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSubmitCv == null) {
        // Leaving the labelled block skips the constructor and falls through to the error path,
        // with id still naming the view just checked.
        break missingId;
      }

      id = R.id.layout_state_view;
      StateViewLayout layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.rcy_scout_submit_cv;
      RecyclerView rcyScoutSubmitCv = ViewBindings.findChildViewById(rootView, id);
      if (rcyScoutSubmitCv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogScoutSubmitCvBinding((LinearLayout) rootView, ivCloseSubmitCv,
          layoutStateView, rcyScoutSubmitCv, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
