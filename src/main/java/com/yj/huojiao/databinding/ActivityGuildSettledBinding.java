/*
 * Wraps one inflated layout so callers reach its six child views through typed final fields
 * instead of repeated id lookups. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind looks up every required child by id in a fixed order and
 * builds the holder only when all of them are found. The fields are final, so a holder always
 * points into the one tree it was bound to.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ActivityGuildSettledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final StateButtonView nextBtn;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView switchIdentityTv;

  @NonNull
  public final TopToolbar topToolBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityGuildSettledBinding(@NonNull FrameLayout rootView, @NonNull TextView countTv,
      @NonNull EditText editText, @NonNull StateButtonView nextBtn, @NonNull View statusBarView,
      @NonNull TextView switchIdentityTv, @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.editText = editText;
    this.nextBtn = nextBtn;
    this.statusBarView = statusBarView;
    this.switchIdentityTv = switchIdentityTv;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildSettledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // while leaving attachment to the step below; when attachToParent is true, parent must be
    // non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_guild_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildSettledBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.next_btn;
      StateButtonView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.switch_identity_tv;
      TextView switchIdentityTv = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityTv == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; a root of any other type
      // makes this throw ClassCastException.
      return new ActivityGuildSettledBinding((FrameLayout) rootView, countTv, editText, nextBtn,
          statusBarView, switchIdentityTv, topToolBar);
    }
    // Turns the numeric id into its resource name. If edit_text is the first absent view, the
    // message names edit_text rather than an integer, and the count_tv reference already found is
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
