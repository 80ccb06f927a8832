/*
 * Gives typed access to a StateViewLayout, a RecyclerView and a TopToolbar declared in
 * fragment_scout_withdraw_record, under a LinearLayout root. Both inflate overloads pass the new
 * tree to bind. bind checks the three ids in order and returns a binding only when all are found,
 * otherwise throwing with the first missing id's name.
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
import com.yj.huojiao.base.view.TopToolbar;
import com.yj.huojiao.view.StateViewLayout;

public final class FragmentScoutWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateViewLayout layoutStateView;

  @NonNull
  public final RecyclerView rcyScoutWithdrawRecord;

  @NonNull
  public final TopToolbar topToolBar;

  /**
   * Private, so instances come only from bind with all three references already checked as
   * non-null.
   */
  private FragmentScoutWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull StateViewLayout layoutStateView, @NonNull RecyclerView rcyScoutWithdrawRecord,
      @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.layoutStateView = layoutStateView;
    this.rcyScoutWithdrawRecord = rcyScoutWithdrawRecord;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent; attaching needs the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts and
    // searches, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_scout_withdraw_record, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoutWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it on the failing view. A missing
      // rcy_scout_withdraw_record, for example, is reported even though top_tool_bar is never
      // checked.
      id = R.id.layout_state_view;
      StateViewLayout layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.rcy_scout_withdraw_record;
      RecyclerView rcyScoutWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcyScoutWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new FragmentScoutWithdrawRecordBinding((LinearLayout) rootView, layoutStateView,
          rcyScoutWithdrawRecord, topToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
